/*
 * Holds resource ids for the module's colors. The fields are public static ints that are not
 * final, so any code can reassign them.
 */
package com.project.home;

public final class R$color {
    public static int alert_bgColor = 2131099678;
    public static int color_00000000 = 2131099712;
    public static int color_8289c9 = 2131099730;
    public static int color_f8f8f8 = 2131099758;
    public static int white = 2131100738;

    private R$color() {
    }
}
