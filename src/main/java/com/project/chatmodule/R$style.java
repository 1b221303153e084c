/*
 * Holds the six style resource IDs of this module as non-final static int fields, in a class that
 * cannot be instantiated.
 */
package com.project.chatmodule;

public final class R$style {
    public static int Theme_ObexClientBase = 2132017877;
    public static int itemHomeLeft = 2132018397;
    public static int itemHomeRight = 2132018398;
    public static int itemLabelTv = 2132018399;
    public static int itemTimeTv = 2132018404;
    public static int labelVoiceView = 2132018405;

    private R$style() {}
}
