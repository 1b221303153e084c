/*
 * Names int ids for the module's drawable resources as static fields behind a private constructor,
 * from rectangle and selector backgrounds to launcher and navigation icons.
 */
package com.project.obexclientbase;

public final class R$drawable {
    public static int ddd_empty_rectangle=2131230938;

    public static int dark_empty_rectangle=2131230937;

    public static int btn_ddd_selector = 2131230879;
    public static int btn_check_selector = 2131230874;

    public static int white_25_rectangle=2131231277;

    public static int corner_white_bg2=2131230933;

    public static int color_shade_bg=2131230909;
    public static int color_shade_stroke_bg=2131230910;

    public static int btn_submit_selector=2131230893;

    public static int color_seekbar_stroke_bg = 2131230908;

    public static int btn_empty_primary_bg=2131230880;

    public static int btn_empty_white_bg=2131230881;

    /**
     * The four sex_* ids run left_empty, left_select, right_empty, right_select, from 2131231244
     * to 2131231247, by name order rather than declared order.
     */
    public static int sex_left_select=2131231245;
    public static int sex_left_empty=2131231244;
    public static int sex_right_empty=2131231246;
    public static int sex_right_select=2131231247;

    public static int ic_ff_add_bg = 2131231082;

    public static int ic_launcher_background = 2131231093;

    public static int ic_home_black_24dp = 2131231086;

    public static int ic_dashboard_black_24dp = 2131231077;

    public static int ic_notifications_black_24dp = 2131231109;

    public static int ic_app_start_bg = 2131231049;

    public static int ic_app_bottom_nav = 2131231046;

    public static int ic_launcher_foreground = 2131231094;

    /**
     * ic_04, ic_03 and ic_02 are declared in descending order but hold ascending ids, from
     * 2131231041 for ic_02 up to 2131231043 for ic_04.
     */
    public static int ic_04 = 2131231043;
    public static int ic_03 = 2131231042;
    public static int ic_02 = 2131231041;

    private R$drawable() {
    }
}
