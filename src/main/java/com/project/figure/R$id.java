/*
 * Holds the view id constants for this module's layouts; code looks views up by these names
 * instead of by the raw integers.
 */
package com.project.figure;

public final class R$id {
    private R$id() {
    }
    /**
     * empty, empty_text and empty_view hold three distinct values, so each names a separate view.
     */
    public static int empty = 2131296699;
    public static int empty_text = 2131296701;
    public static int empty_view = 2131296702;
    public static int female = 2131296738;
    /**
     * The ff_fg_main_ and ff_main_ prefixes are separate name groups, and every field holds its
     * own distinct integer.
     */
    public static int ff_fg_main_gender_bt = 2131296763;
    public static int ff_fg_main_load_ll = 2131296764;
    public static int ff_fg_main_next_iv = 2131296765;
    public static int ff_fg_main_pre_iv = 2131296766;
    public static int ff_fg_main_submit_tv = 2131296767;
    public static int ff_fg_main_viewpager = 2131296768;
    public static int ff_main_add_tv = 2131296771;
    public static int ff_main_delete_tv = 2131296772;
    public static int ff_main_figure_custom_tv = 2131296773;
    public static int ff_main_figure_share_tv = 2131296774;
    public static int ff_net_err_rl = 2131296791;
    public static int ff_submit_tv = 2131296808;
    public static int fragment_container = 2131296853;
    public static int gender_switch = 2131296860;
    public static int image = 2131296907;
    public static int male = 2131297059;
    public static int switch_img = 2131297558;
    public static int top_rl = 2131297640;
}
