/*
 * Holds this module's drawable resource ids as static int fields, so code can refer to them by
 * name instead of by raw numbers.
 */
package com.project.figure;

public final class R$drawable {
    private R$drawable() {
    }
    public static int btn_bg_theme_selector = 2131230873;
    public static int btn_ddd_selector = 2131230879;
    public static int corner_grey_bg = 2131230931;
    public static int empty = 2131231006;
    public static int jiantou_zuoyouqiehuan_o = 2131231141;
    public static int nansheng = 2131231209;
    public static int nvsheng = 2131231225;
}
