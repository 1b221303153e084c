/*
 * Holds the three color resource ids as static int fields.
 */
package com.project.figure;

public final class R$color {
    private R$color() {
    }
    public static int colorAccent = 2131099707;
    public static int colorPrimary = 2131099709;
    public static int colorPrimaryDark = 2131099710;
}
