/*
 * Holds integer resource ids for this module's colors, one static field per color name.
 */
package com.project.soundcustomlib;

public final class R$color {
    /**
     * The fields are static but not final, so the compiler cannot inline them and each read
     * fetches the current value.
     */
    public static int colorAccent = 2131099707;
    public static int colorPrimary = 2131099709;
    public static int colorPrimaryDark = 2131099710;
    public static int color_4f4f4f = 2131099717;
    public static int color_599cfc = 2131099720;
    public static int color_77000000 = 2131099728;
    public static int color_bebebe = 2131099742;
    public static int color_ff0000 = 2131099764;
    public static int trans = 2131100716;
    public static int white = 2131100738;

    private R$color() {
    }
}
