/*
 * Holds dimension resource ids for this package as public static int fields. Callers hand these
 * ids to the platform's resource lookup, which returns the size for the current device
 * configuration. The numbers inside the names are labels only, because no size is stored here.
 */
package com.project.login;

/**
 * Fields are ordered by their names as strings, and the ids rise in that same order. Moving or
 * renaming a field therefore does not change what any other id points to.
 */
public final class R$dimen {
    public static int app_top_height = 2131165267;
    public static int btn_height_36 = 2131165278;
    public static int d_qr_inner_padding = 2131165312;
    public static int d_qr_inner_size = 2131165313;
    public static int d_qr_inner_top = 2131165314;
    public static int d_qr_size = 2131165315;
    public static int d_qr_top = 2131165316;
    /**
     * dimen_0dp and dimen_160dp are separate ids. Passing either one to a lookup yields a
     * dimension, never the literal number in its name.
     */
    public static int dimen_0dp = 2131165368;
    public static int dimen_160dp = 2131165369;
    public static int ff_pad10 = 2131165381;
    public static int fixed_height_bottom_padding = 2131165383;
    public static int line_height_1 = 2131165411;
    public static int line_height_1dp = 2131165412;
    public static int line_height_5 = 2131165413;
    public static int login_pad20 = 2131165414;
    public static int login_pad35 = 2131165415;
    public static int login_pad60 = 2131165416;
    public static int padding_0 = 2131166086;
    public static int padding_1 = 2131166087;
    public static int padding_10 = 2131166088;
    public static int padding_12 = 2131166089;
    public static int padding_13 = 2131166090;
    public static int padding_15 = 2131166091;
    /**
     * String ordering places padding_2 (2131166092) between padding_15 (2131166091) and padding_20
     * (2131166093), not right after padding_1.
     */
    public static int padding_2 = 2131166092;
    public static int padding_20 = 2131166093;
    public static int padding_25 = 2131166094;
    public static int padding_3 = 2131166095;
    public static int padding_30 = 2131166096;
    public static int padding_35 = 2131166097;
    public static int padding_4 = 2131166098;
    public static int padding_40 = 2131166099;
    public static int padding_45 = 2131166100;
    public static int padding_46 = 2131166101;
    public static int padding_48 = 2131166102;
    public static int padding_49 = 2131166103;
    public static int padding_5 = 2131166104;
    public static int padding_50 = 2131166105;
    public static int padding_6 = 2131166106;
    public static int padding_8 = 2131166107;
    public static int padding_bottom_10 = 2131166108;
    public static int padding_left_10 = 2131166109;
    public static int padding_left_15 = 2131166110;
    public static int padding_right_10 = 2131166111;
    public static int padding_right_15 = 2131166112;
    /**
     * padding_top_10 and the other side-specific names hold their own ids, distinct from
     * padding_10 (2131166088).
     */
    public static int padding_top_10 = 2131166113;
    public static int text_size_10 = 2131166152;
    public static int text_size_11 = 2131166153;
    public static int text_size_12 = 2131166154;
    public static int text_size_13 = 2131166155;
    public static int text_size_14 = 2131166156;
    public static int text_size_15 = 2131166157;
    public static int text_size_16 = 2131166158;
    public static int text_size_17 = 2131166159;
    public static int text_size_18 = 2131166160;
    public static int text_size_25 = 2131166161;
    public static int text_size_26 = 2131166162;
    public static int text_size_30 = 2131166163;
    /**
     * For the same reason text_size_9 comes last, after text_size_30, and holds the largest id in
     * the class, 2131166164.
     */
    public static int text_size_9 = 2131166164;
    /**
     * The private constructor blocks instantiation; the class serves only as a namespace for the
     * ids.
     */
    private R$dimen() {}
}
