/*
 * Holds the single style resource id as a static int.
 */
package com.project.figure;

public final class R$style {
    private R$style() {
    }
    public static int AppTheme = 2132017164;
}
