/*
 * Holds ids for the library's drawable resources, declared in name order with rising values.
 */
package com.project.commonlibrary;

public final class R$drawable {
    public static int btn_5_theme_selector = 2131230871;
    public static int btn_theme_selector = 2131230894;
    public static int dialog_bg_rectangle = 2131230948;
    /**
     * ic_cancel_drak_24dp and ic_cancel_gray_24dp take adjacent values, 2131231067 and 2131231068.
     */
    public static int ic_cancel_drak_24dp = 2131231067;
    public static int ic_cancel_gray_24dp = 2131231068;
    public static int ic_home_bg = 2131231085;
    public static int ic_home_left_n = 2131231087;
    public static int ic_home_right_n = 2131231088;
    public static int line_x_gap = 2131231143;
    public static int toast_bg = 2131231254;

    /**
     * Private, so the class only carries static fields.
     */
    private R$drawable() {
    }
}
