package com.quavador.dca.resource.bean.radio;

/**
 * A live radio category.
 */
public class RadioCategory {
}
