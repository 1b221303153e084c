/*
 * Holds integer resource IDs for colors, one static int per color, read at run time; each value
 * carries type byte 0x06, as in 0x7f060027 for black.
 */
package com.project.u3dmodule;

public final class R$color {
    public static int black = 0x7f060027;
    public static int color_000000 = 0x7f06003f;
    public static int color_5a9eff = 0x7f060049;
    public static int color_white = 0x7f06007c;
    public static int purple_200 = 0x7f06040b;
    public static int purple_500 = 0x7f06040c;
    public static int purple_700 = 0x7f06040d;
    public static int teal_200 = 0x7f06041c;
    public static int teal_700 = 0x7f06041d;
    public static int white = 0x7f060442;

    private R$color() {}
}
