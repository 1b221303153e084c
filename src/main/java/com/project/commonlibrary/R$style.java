/*
 * Holds ids for the library's style resources as non-final static fields, in name order with
 * rising values.
 */
package com.project.commonlibrary;

public final class R$style {
    public static int avatarNiceStyle = 2132018384;
    public static int avatarStyle = 2132018385;
    public static int bottomPopDialog = 2132018386;
    public static int btnStyle = 2132018387;
    public static int btnStyleNoP = 2132018388;
    public static int commonDialog = 2132018390;
    public static int commonText333 = 2132018391;
    public static int commonText666 = 2132018392;
    public static int dialog_fragment_animation = 2132018393;
    /**
     * line_x_View and line_y_View take adjacent values, while primary_line_x_View sorts under p at
     * 2132018416.
     */
    public static int line_x_View = 2132018406;
    public static int line_y_View = 2132018407;
    /**
     * loadingDialog (2132018408) precedes loadingDialog2 (2132018409) because the shorter name is
     * its prefix.
     */
    public static int loadingDialog = 2132018408;
    public static int loadingDialog2 = 2132018409;
    public static int popFade = 2132018414;
    public static int popupBottomAnim = 2132018415;
    public static int primary_line_x_View = 2132018416;
    public static int titleStyle18 = 2132018419;

    private R$style() {
    }
}
