/*
 * Names int ids for the module's style and theme resources behind a private constructor, from the
 * app and boot themes to dialog, radio button, tab text and home item styles.
 */
package com.project.obexclientbase;

public final class R$style {

    private R$style() {
    }

    public static int AppTheme = 2132017164;
    public static int BootAppTheme=2132017442;
    public static int Theme_ObexClientBase = 2132017877;
    public static int MyDialog=2132017488;


    public static int verCodeStyle = 2132018425;

    public static int submitStyle = 2132018418;

    public static int CustomRadioBtn = 2132017448;


    public static int itemHomeLeft=2132018397;

    public static int itemHomeRight=2132018398;
    public static int fade = 2132018395;

    public static int TabLayoutTextStyle=2132017615;
}
