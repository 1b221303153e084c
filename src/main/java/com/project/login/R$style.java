/*
 * Holds style and theme resource ids applied by name lookup. Capitalised names such as AppTheme
 * (2132017164) sort, and number, before lowercase ones such as fade (2132018395).
 */
package com.project.login;

public final class R$style {
    public static int AppTheme = 2132017164;
    public static int BootAppTheme = 2132017442;
    public static int CustomRadioBtn = 2132017448;
    public static int MyDialog = 2132017488;
    public static int TabLayoutTextStyle = 2132017615;
    public static int fade = 2132018395;
    public static int itemHomeLeft = 2132018397;
    public static int itemHomeRight = 2132018398;
    public static int loginEditStyle = 2132018410;
    public static int pwdEditStyle = 2132018417;
    public static int submitStyle = 2132018418;
    public static int verCodeStyle = 2132018425;
    private R$style() {}
}
