package com.quavador.dca.web;

/**
 * The DCA web pages DcaSdk.getDcaWebViewFragment can show.
 */
public enum WebType {
    SMARTHOME,
    SMARTHOME_DEVICE_LIST,
    DIALOG_MESSGAE,
    SKILL_STORE,
    PRODUCT_SKILL,
    SKILL_TEST
}
