/*
 * Holds the ids of the app theme and of the left and right home item styles as non-final statics.
 */
package com.project.home;

public final class R$style {
    public static int AppTheme = 2132017164;
    public static int itemHomeLeft = 2132018397;
    public static int itemHomeRight = 2132018398;

    private R$style() {
    }
}
