/*
 * Each field holds an integer resource id for a named color, not the color value itself. The hex
 * digits in names such as color_599cfc are part of the identifier, not the stored number.
 */
package com.project.device_module;

public final class R$color {
    public static int colorAccent = 0x7f06003b;
    public static int colorPrimary = 0x7f06003d;
    public static int colorPrimaryDark = 0x7f06003e;
    public static int color_000000 = 0x7f06003f;
    public static int color_00000000 = 0x7f060040;
    public static int color_242424 = 0x7f060041;
    public static int color_4D000000 = 0x7f060043;
    public static int color_4f4f4f = 0x7f060045;
    public static int color_599cfc = 0x7f060048;
    public static int color_666666 = 0x7f06004c;
    public static int color_6ba8fd = 0x7f06004e;
    public static int color_73778b = 0x7f06004f;
    public static int color_77affe = 0x7f060051;
    public static int color_8289c9 = 0x7f060052;
    public static int color_969cb6 = 0x7f060054;
    public static int color_999999 = 0x7f060055;
    public static int color_BFFFFFFF = 0x7f060058;
    public static int color_c7c7c7 = 0x7f060060;
    public static int color_cccccc = 0x7f060061;
    public static int color_dddddd = 0x7f060063;
    public static int color_f1f0fb = 0x7f06006a;
    public static int color_f8f8f8 = 0x7f06006e;
    public static int color_f9f0f4 = 0x7f06006f;
    public static int color_ff0000 = 0x7f060074;
    public static int color_white = 0x7f06007c;
    /**
     * white and color_white are two separate resources with different ids; swapping one for the
     * other points at a different color entry.
     */
    public static int white = 0x7f060442;

    /**
     * The private constructor keeps this class a namespace of ids that outside code cannot
     * instantiate.
     */
    private R$color() {
    }
}
