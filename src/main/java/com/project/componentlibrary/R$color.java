package com.project.componentlibrary;

/**
 * Color resource ids of this library, read at run time because the fields are not final.
 */
public final class R$color {
    /**
     * This class only holds static ids and cannot be instantiated.
     */
    private R$color() {}
    /**
     * Color mapping for color_000000
     */
    public static int color_000000                                     = 2131099711;

    /**
     * Color mapping for color_333333
     */
    public static int color_333333                                     = 2131099714;

    /**
     * Color mapping for color_999999
     */
    public static int color_999999                                     = 2131099733;

    /**
     * Color mapping for color_9A9A9A
     */
    public static int color_9A9A9A                                     = 2131099735;

    /**
     * Color mapping for color_dddddd
     */
    public static int color_dddddd                                     = 2131099747;

    /**
     * Color mapping for color_eeeeee
     */
    public static int color_eeeeee                                     = 2131099751;

    /**
     * Color mapping for color_efefef
     */
    public static int color_efefef                                     = 2131099752;

    /**
     * Color mapping for color_f2999999
     */
    public static int color_f2999999                                   = 2131099756;

    /**
     * Color mapping for color_ff0000
     */
    public static int color_ff0000                                     = 2131099764;

    /**
     * Color mapping for noise_check_bgColor
     */
    public static int noise_check_bgColor                              = 2131100667;

}
