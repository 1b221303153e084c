package com.quavador.dca.resource.bean.leting;

/**
 * A page of videos.
 */
public class VideoResult {
}
