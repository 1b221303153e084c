/*
 * Holds the one style resource ID, a theme whose value carries type byte 0x14.
 */
package com.project.u3dmodule;

public final class R$style {
    public static int Theme_ObexClientBase = 0x7f1402d5;

    private R$style() {}
}
