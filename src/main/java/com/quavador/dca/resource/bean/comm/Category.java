package com.quavador.dca.resource.bean.comm;

/**
 * A news category.
 */
public class Category {
}
