/*
 * Maps each library layout, from activities to grid items, dialogs and pop-up windows, to the
 * integer identifier used to inflate it. The ids in R$id only resolve inside the layout that
 * declares them.
 */
package com.project.picturelibrary;

public final class R$layout {
    public static int activity_picture_play_audio = 2131492904;
    public static int picture_activity_external_preview = 2131493160;
    public static int picture_activity_video_play = 2131493161;
    public static int picture_album_folder_item = 2131493162;
    public static int picture_alert_dialog = 2131493163;
    public static int picture_audio_dialog = 2131493164;
    public static int picture_camera_pop_layout = 2131493165;
    public static int picture_empty = 2131493166;
    public static int picture_image_grid_item = 2131493167;
    public static int picture_image_preview = 2131493168;
    public static int picture_item_camera = 2131493169;
    public static int picture_preview = 2131493170;
    public static int picture_selector = 2131493171;
    public static int picture_wind_base_dialog_xml = 2131493172;
    public static int picture_window_folder = 2131493173;

    /**
     * The constructor is private, so the class serves only as a set of constants.
     */
    private R$layout() {
    }
}
