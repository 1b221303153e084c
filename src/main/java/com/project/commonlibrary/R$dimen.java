/*
 * Holds ids for the library's dimension resources; the px_ entries take consecutive values
 * 2131166121 to 2131166126 in name order.
 */
package com.project.commonlibrary;

public final class R$dimen {
    public static int custom_section_height = 2131165311;
    public static int px_28 = 2131166121;
    public static int px_34 = 2131166122;
    public static int px_38 = 2131166123;
    public static int px_42 = 2131166124;
    public static int px_46 = 2131166125;
    public static int px_54 = 2131166126;

    private R$dimen() {
    }
}
