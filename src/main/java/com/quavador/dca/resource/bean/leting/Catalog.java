package com.quavador.dca.resource.bean.leting;

/**
 * A video catalogue.
 */
public class Catalog {
}
