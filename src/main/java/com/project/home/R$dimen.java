/*
 * Holds the resource id of the app_top_height dimension in a non-final static field.
 */
package com.project.home;

public final class R$dimen {
    public static int app_top_height = 2131165267;

    private R$dimen() {
    }
}
