package com.quavador.dca.resource.bean.radio;

/**
 * One live radio station.
 */
public class Radio {
}
