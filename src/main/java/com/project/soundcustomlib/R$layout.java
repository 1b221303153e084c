/*
 * Holds integer resource ids for this module's layout files, one static field per layout name.
 */
package com.project.soundcustomlib;

public final class R$layout {
    public static int activity_record = 2131492909;
    /**
     * activity_speaker_list, fragment_copy_guide, fragment_copy_guide2 and fragment_record are the
     * four layout names also listed in DataBinderMapperImpl's lookup tables.
     */
    public static int activity_speaker_list = 2131492912;
    public static int bottom_sheet_layout = 2131492938;
    public static int copy_guide_item1 = 2131492967;
    public static int fragment_copy_guide = 2131493020;
    public static int fragment_copy_guide2 = 2131493021;
    public static int fragment_custom = 2131493022;
    public static int fragment_record = 2131493033;
    public static int fragment_speeker = 2131493034;
    public static int noise_check_dialog = 2131493127;
    public static int record_voice_view = 2131493191;
    public static int set_speaker_dialog = 2131493204;
    public static int speeker_item = 2131493212;
    public static int voice_play_view = 2131493262;

    private R$layout() {
    }
}
