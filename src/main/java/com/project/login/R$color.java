/*
 * Holds integer color resource ids for this package, one public static field per name. Each value
 * is passed to the platform's resource lookups, which resolve the actual color at runtime.
 */
package com.project.login;

/**
 * The fields are not final, so any code in the process can reassign an id. A name such as
 * color_4D000000 is only a label; no code here reads a color value from it.
 */
public final class R$color {
    public static int colorAccent = 2131099707;
    public static int colorPrimary = 2131099709;
    public static int colorPrimaryDark = 2131099710;
    public static int color_000000 = 2131099711;
    public static int color_00000000 = 2131099712;
    public static int color_242424 = 2131099713;
    public static int color_4D000000 = 2131099715;
    public static int color_4f4f4f = 2131099717;
    public static int color_599cfc = 2131099720;
    public static int color_666666 = 2131099724;
    public static int color_6ba8fd = 2131099726;
    public static int color_73778b = 2131099727;
    public static int color_77affe = 2131099729;
    public static int color_8289c9 = 2131099730;
    public static int color_969cb6 = 2131099732;
    public static int color_999999 = 2131099733;
    public static int color_BFFFFFFF = 2131099736;
    public static int color_c7c7c7 = 2131099744;
    public static int color_cccccc = 2131099745;
    public static int color_dddddd = 2131099747;
    public static int color_f1f0fb = 2131099754;
    public static int color_f8f8f8 = 2131099758;
    public static int color_f9f0f4 = 2131099759;
    public static int color_ff0000 = 2131099764;
    public static int color_white = 2131099772;
    public static int e8f3ff = 2131099837;
    /**
     * The ids rise with the name order, so white comes after e8f3ff with the larger id.
     */
    public static int white = 2131100738;
    /**
     * The private constructor keeps the class a holder of static ids that is not instantiated from
     * outside.
     */
    private R$color() {}
}
