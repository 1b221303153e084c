/*
 * Holds integer resource ids for this module's styles and themes, one static field per style name.
 */
package com.project.soundcustomlib;

public final class R$style {
    public static int AppTheme = 2132017164;
    public static int BootAppTheme = 2132017442;
    public static int CustomProgressBar = 2132017447;
    public static int TabLayoutTextStyle = 2132017615;
    public static int TextAppearance_Design_Tab = 2132017684;
    public static int fade = 2132018395;

    private R$style() {
    }
}
