/*
 * Holds this module's color resource IDs as static int fields, one per color name, in a class that
 * cannot be instantiated. Because the fields are not final, Java does not treat them as constants,
 * so they cannot serve as switch case labels.
 */
package com.project.chatmodule;

public final class R$color {
    public static int black = 2131099687;
    public static int chat_black = 2131099705;
    public static int chat_white = 2131099706;
    public static int colorAccent = 2131099707;
    public static int colorPrimary = 2131099709;
    public static int colorPrimaryDark = 2131099710;
    public static int color_999999 = 2131099733;
    public static int color_99fbfbfb = 2131099734;
    public static int color_aaaaaa = 2131099739;
    public static int color_e5e5e5 = 2131099749;
    public static int color_fbfbfb = 2131099763;
    public static int purple_200 = 2131100683;
    public static int purple_500 = 2131100684;
    public static int purple_700 = 2131100685;
    public static int teal_200 = 2131100700;
    public static int teal_700 = 2131100701;
    public static int white = 2131100738;

    private R$color() {}
}
