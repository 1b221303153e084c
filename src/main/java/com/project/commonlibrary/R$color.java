/*
 * Holds int ids for the library's color resources as non-final static fields, ordered by name with
 * values rising down the list.
 */
package com.project.commonlibrary;

public final class R$color {
    /**
     * btn_wg_text_selector sorts before every color_ name because b precedes c.
     */
    public static int btn_wg_text_selector = 2131099696;
    public static int color_000000 = 2131099711;
    public static int color_242424 = 2131099713;
    public static int color_333333 = 2131099714;
    public static int color_50ffe5d4 = 2131099718;
    public static int color_5a9eff = 2131099721;
    public static int color_5f5f5f = 2131099722;
    public static int color_666666 = 2131099724;
    public static int color_6ba8fd = 2131099726;
    public static int color_77affe = 2131099729;
    public static int color_88ffffff = 2131099731;
    public static int color_999999 = 2131099733;
    /**
     * Uppercase letters sort before lowercase, so color_BFFFFFFF (2131099736) comes before
     * color_aaFFFFFF (2131099738).
     */
    public static int color_BFFFFFFF = 2131099736;
    public static int color_aaFFFFFF = 2131099738;
    public static int color_bbbbbb = 2131099740;
    public static int color_bdc7d8 = 2131099741;
    public static int color_c7c7c7 = 2131099744;
    public static int color_cccccc = 2131099745;
    public static int color_d9eafa = 2131099746;
    public static int color_dddddd = 2131099747;
    public static int color_e50000 = 2131099748;
    public static int color_e5e5e5 = 2131099749;
    public static int color_ececec = 2131099750;
    public static int color_eeeeee = 2131099751;
    public static int color_f4f4f4 = 2131099757;
    public static int color_fafafa = 2131099762;
    public static int color_ff0000 = 2131099764;
    public static int color_ffe5d4 = 2131099765;
    public static int color_ffee33 = 2131099766;
    public static int color_main = 2131099767;
    public static int color_top_end = 2131099769;
    public static int color_top_start = 2131099770;
    public static int color_transparent = 2131099771;
    public static int color_white = 2131099772;
    /**
     * t_bg sorts last by name and keeps the rising order, 2131100698 against 2131099772 for
     * color_white.
     */
    public static int t_bg = 2131100698;

    /**
     * Private, so no instance is made and fields are read statically.
     */
    private R$color() {
    }
}
