package com.quavador.dca.resource.bean.comm;

/**
 * One audio track.
 */
public class Track {
}
