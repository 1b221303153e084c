/*
 * Lists the identifiers of the themes and styles the library applies to its activities, dialogs,
 * windows and buttons, including the enter and exit animation style for the audio dialog.
 */
package com.project.picturelibrary;

public final class R$style {
    public static int AppTheme = 2132017164;
    public static int DialogWindowStyle = 2132017452;
    public static int Dialog_Audio_StyleAnim = 2132017454;
    public static int Theme_dialog = 2132017992;
    public static int WindowStyle = 2132018381;
    public static int picBtnStyle = 2132018411;
    public static int picture_alert_dialog = 2132018413;
    public static int picture_default_style = 2132018412;

    private R$style() {
    }
}
