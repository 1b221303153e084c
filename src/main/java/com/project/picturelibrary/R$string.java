/*
 * Gives integer identifiers for the library's user-facing strings: button labels, empty-state
 * titles, error and save messages, and selection-limit prompts. Code passes these constants to
 * resource lookups instead of embedding text, so the wording can change or be localised without
 * touching the callers. Entries such as the count and limit messages are likely to take format
 * arguments, so the caller's arguments must match the resource text.
 */
package com.project.picturelibrary;

public final class R$string {
    public static int gif_tag = 2131952017;
    public static int picture_all_audio = 2131952247;
    public static int picture_audio = 2131952248;
    public static int picture_audio_empty = 2131952249;
    public static int picture_audio_error = 2131952250;
    public static int picture_camera = 2131952251;
    public static int picture_camera_roll = 2131952252;
    public static int picture_cancel = 2131952253;
    public static int picture_completed = 2131952254;
    public static int picture_confirm = 2131952255;
    /**
     * This string sits with picture_done_front_num among the labels of the completion button,
     * whose text depends on how many items are selected.
     */
    public static int picture_done_front_num = 2131952256;
    public static int picture_empty = 2131952257;
    public static int picture_empty_audio_title = 2131952258;
    public static int picture_empty_title = 2131952259;
    public static int picture_error = 2131952260;
    public static int picture_jurisdiction = 2131952261;
    public static int picture_long_chart = 2131952262;
    /**
     * The max and min entries come in image and video variants. Code that checks selection limits
     * has to pick the variant for the current media type, for example picture_min_video_num when
     * too few videos are chosen.
     */
    public static int picture_message_max_num = 2131952263;
    public static int picture_message_video_max_num = 2131952264;
    public static int picture_min_img_num = 2131952265;
    public static int picture_min_video_num = 2131952266;
    public static int picture_pause_audio = 2131952267;
    public static int picture_photograph = 2131952268;
    public static int picture_play_audio = 2131952269;
    public static int picture_please = 2131952270;
    public static int picture_please_select = 2131952271;
    public static int picture_preview = 2131952272;
    public static int picture_prompt = 2131952273;
    public static int picture_prompt_content = 2131952274;
    public static int picture_quit_audio = 2131952275;
    public static int picture_record_video = 2131952276;
    public static int picture_rule = 2131952277;
    public static int picture_save_error = 2131952278;
    public static int picture_save_success = 2131952279;
    public static int picture_stop_audio = 2131952281;
    public static int picture_take_picture = 2131952282;
    public static int picture_tape = 2131952283;
    public static int picture_video_error = 2131952284;
    public static int picture_video_toast = 2131952285;
    /**
     * The warning and error strings, such as picture_audio_error and picture_video_error, are the
     * messages shown when a media item can't be played or saved.
     */
    public static int picture_warning = 2131952286;

    /**
     * The constructor is private, so only the static fields are used.
     */
    private R$string() {
    }
}
