package com.quavador.dca.quickInstruct.bean;

/**
 * One shortcut of the user's list.
 */
public class ResultBean {
}
