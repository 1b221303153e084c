package com.quavador.dca.resource.bean.news;

/**
 * One news item.
 */
public class News {
}
