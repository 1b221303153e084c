/*
 * Holds resource ids for the banner images, the top background and other drawables as non-final
 * static ints, so a read sees the value assigned last.
 */
package com.project.home;

public final class R$drawable {
    public static int banner00 = 2131230854;
    public static int banner01 = 2131230855;
    public static int banner02 = 2131230856;
    public static int banner03 = 2131230857;
    public static int ic_app_top_bg = 2131231050;
    public static int test = 2131231251;
    public static int white_25_rectangle = 2131231277;

    private R$drawable() {
    }
}
