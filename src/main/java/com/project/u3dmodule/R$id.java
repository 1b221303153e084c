/*
 * Maps view ID names to integer resource IDs with type byte 0x09, the values that findViewById
 * takes. Fields are sorted by name and their values rise in the same order. Each is public static
 * but not final, so callers read the current value at run time and cannot use it as a switch case
 * label.
 */
package com.project.u3dmodule;

public final class R$id {
    /**
     * Each value splits into package byte 0x7f, type byte 0x09 and a 16-bit entry index; for
     * 0x7f090059 the entry is 0x0059, and the ad_ff_* IDs run on through 0x0066 without gaps.
     */
    public static int ad_ff_ci_circle_iv = 0x7f090059;
    public static int ad_ff_color_add_iv = 0x7f09005a;
    public static int ad_ff_color_add_rl = 0x7f09005b;
    public static int ad_ff_color_circle_iv = 0x7f09005c;
    public static int ad_ff_color_label_iv = 0x7f09005d;
    public static int ad_ff_color_refresh_tv = 0x7f09005e;
    public static int ad_ff_color_title_ll = 0x7f09005f;
    public static int ad_ff_color_title_tv = 0x7f090060;
    public static int ad_ff_content_bg_iv = 0x7f090061;
    public static int ad_ff_content_bg_view = 0x7f090062;
    public static int ad_ff_main_rl = 0x7f090063;
    public static int ad_ff_mg_iv = 0x7f090064;
    public static int ad_ff_root_rl = 0x7f090065;
    public static int ad_ff_temp_iv = 0x7f090066;
    public static int ad_role_iv = 0x7f090070;
    public static int color_sk = 0x7f090128;
    public static int common_top_back_iv = 0x7f09012c;
    public static int common_top_save_tv = 0x7f09012f;
    public static int createNew = 0x7f090149;
    public static int custom_color_menu_rv = 0x7f090156;
    public static int custom_color_menu_sb = 0x7f090157;
    public static int custom_seek_bar_sb = 0x7f090159;
    public static int custom_seek_title_tv = 0x7f09015a;
    public static int custom_sub_menu_iv = 0x7f09015b;
    public static int ff_bottom_color_menu_rv = 0x7f0901e4;
    public static int ff_bottom_color_seek_msv = 0x7f0901e5;
    public static int ff_bottom_content_fl = 0x7f0901e6;
    public static int ff_bottom_line_view = 0x7f0901e7;
    public static int ff_bottom_sub_ll = 0x7f0901e8;
    public static int ff_click_delete_tv = 0x7f0901e9;
    public static int ff_click_open_close_iv = 0x7f0901ea;
    public static int ff_content_rv = 0x7f0901eb;
    public static int ff_custom_view = 0x7f0901ef;
    public static int ff_full_take_pb = 0x7f090201;
    public static int ff_make_new_figure_tv = 0x7f090207;
    public static int ff_menu_rv = 0x7f090208;
    public static int ff_p2a_ll = 0x7f090218;
    public static int ff_right_menu_ll = 0x7f090219;
    public static int ff_seek_view = 0x7f09021a;
    /**
     * The ff_share_* IDs occupy the eleven consecutive entries 0x21b through 0x225.
     */
    public static int ff_share_close_iv = 0x7f09021b;
    public static int ff_share_down_close_iv = 0x7f09021c;
    public static int ff_share_fun_rl = 0x7f09021d;
    public static int ff_share_pic_img = 0x7f09021e;
    public static int ff_share_qq_tv = 0x7f09021f;
    public static int ff_share_save_tv = 0x7f090220;
    public static int ff_share_share_tv = 0x7f090221;
    public static int ff_share_take_rl = 0x7f090222;
    public static int ff_share_view_rl = 0x7f090223;
    public static int ff_share_wx_tv = 0x7f090224;
    public static int ff_share_wxp_tv = 0x7f090225;
    public static int ff_sub_menu_delete_tv = 0x7f090226;
    public static int ff_sub_menu_ll = 0x7f090227;
    /**
     * The eight ff_take_* IDs likewise span 0x229 through 0x230 with no entry skipped.
     */
    public static int ff_take_close_tv = 0x7f090229;
    public static int ff_take_gl_surface = 0x7f09022a;
    public static int ff_take_msg_tv = 0x7f09022b;
    public static int ff_take_photo_iv = 0x7f09022c;
    public static int ff_take_pic_iv = 0x7f09022d;
    public static int ff_take_root_view = 0x7f09022e;
    public static int ff_take_switch_iv = 0x7f09022f;
    public static int ff_take_tip_iv = 0x7f090230;
    public static int fragment_container = 0x7f090255;
    public static int ic_ff_color_title_lb_iv = 0x7f090281;
    public static int ll_u3d = 0x7f0902fc;
    public static int main_at_container = 0x7f090320;
    /**
     * openFg, openShare and openWindow hold consecutive entries 0x3bd, 0x3be and 0x3bf; each is a
     * separate ID, so a view tagged with one is not found by another.
     */
    public static int openFg = 0x7f0903bd;
    public static int openShare = 0x7f0903be;
    public static int openWindow = 0x7f0903bf;
    public static int pb_full_u3d = 0x7f0903e8;
    public static int pbar = 0x7f0903e9;
    /**
     * The thirteen select_fg_* IDs run contiguously from 0x481 to 0x48d, one entry per name.
     */
    public static int select_fg_back_iv = 0x7f090481;
    public static int select_fg_man_iv = 0x7f090482;
    public static int select_fg_man_rl = 0x7f090483;
    public static int select_fg_man_tv = 0x7f090484;
    public static int select_fg_role_ll = 0x7f090485;
    public static int select_fg_role_viewpager = 0x7f090486;
    public static int select_fg_role_vpi = 0x7f090487;
    public static int select_fg_sex_ll = 0x7f090488;
    public static int select_fg_sex_submit_tv = 0x7f090489;
    public static int select_fg_submit_tv = 0x7f09048a;
    public static int select_fg_woman_iv = 0x7f09048b;
    public static int select_fg_woman_rl = 0x7f09048c;
    public static int select_fg_woman_tv = 0x7f09048d;
    /**
     * topRl and top_rl differ only in spelling yet hold different values, 0x561 and 0x568, so a
     * lookup must use the exact name the layout declares.
     */
    public static int topRl = 0x7f090561;
    public static int top_rl = 0x7f090568;

    /**
     * The private constructor keeps the class from being instantiated; all access goes through the
     * static fields.
     */
    private R$id() {}
}
