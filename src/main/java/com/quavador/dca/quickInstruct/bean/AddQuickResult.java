package com.quavador.dca.quickInstruct.bean;

/**
 * What the shortcut service answers to an added shortcut.
 */
public class AddQuickResult {
}
