/*
 * Holds the identifier of the single dimension resource the library exposes, its top margin.
 */
package com.project.picturelibrary;

public final class R$dimen {
    public static int margin_top = 2131165834;

    private R$dimen() {
    }
}
