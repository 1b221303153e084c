package com.quavador.dca.quickInstruct.bean;

/**
 * A shortcut to add or update.
 */
public class QuickCreateRequest {
}
