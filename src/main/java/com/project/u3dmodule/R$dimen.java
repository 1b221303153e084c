/*
 * Holds the single dimension resource ID, whose value carries type byte 0x07.
 */
package com.project.u3dmodule;

public final class R$dimen {
    public static int ff_pad10 = 0x7f0700c5;

    private R$dimen() {}
}
