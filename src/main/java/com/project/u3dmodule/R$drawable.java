/*
 * Maps drawable names to integer resource IDs with type byte 0x08, in alphabetical field order
 * with values rising in the same order.
 */
package com.project.u3dmodule;

public final class R$drawable {
    public static int color_seekbar_stroke_bg = 0x7f0800bc;
    public static int color_shade_bg = 0x7f0800bd;
    public static int color_shade_stroke_bg = 0x7f0800be;
    public static int dark_empty_rectangle = 0x7f0800d9;
    public static int ic_ff_add_bg = 0x7f08016a;
    public static int ic_launcher_background = 0x7f080175;
    public static int ic_launcher_foreground = 0x7f080176;
    /**
     * The four sex_* empty and select IDs are distinct entries 0x20c through 0x20f, so changing
     * the shown state means switching to another ID.
     */
    public static int sex_left_empty = 0x7f08020c;
    public static int sex_left_select = 0x7f08020d;
    public static int sex_right_empty = 0x7f08020e;
    public static int sex_right_select = 0x7f08020f;

    private R$drawable() {}
}
