/*
 * Gives integer identifiers for the library's drawables: icons, placeholders, button states, oval
 * badges and seek-bar thumbs. Most button and check drawables come as a normal/checked pair or as
 * a false/true pair next to a selector that switches between them, so replacing one image usually
 * means updating its partner as well.
 */
package com.project.picturelibrary;

public final class R$drawable {
    public static int arrow_down = 2131230843;
    public static int arrow_up = 2131230844;
    public static int audio_placeholder = 2131230846;
    public static int back_left = 2131230853;
    public static int btn_bg_theme_selector = 2131230873;
    /**
     * The selector entries for the left and right bottom buttons sit next to their false and true
     * images, and a selector only resolves correctly if both state images exist.
     */
    public static int btn_left_bottom_selector = 2131230882;
    public static int btn_left_false = 2131230883;
    public static int btn_left_true = 2131230884;
    public static int btn_right_bottom_selector = 2131230890;
    public static int btn_right_false = 2131230891;
    public static int btn_right_true = 2131230892;
    public static int buybuybuy = 2131230895;
    public static int def = 2131230939;
    public static int def_qq = 2131230940;
    public static int dialog_custom_bg = 2131230950;
    public static int dialog_shadow = 2131230951;
    public static int gif_tag = 2131231037;
    public static int ic_camera = 2131231065;
    public static int ic_check = 2131231071;
    public static int ic_checked = 2131231072;
    public static int ic_delete_photo = 2131231080;
    public static int ic_placeholder = 2131231114;
    public static int ic_video_play = 2131231132;
    public static int icon_audio = 2131231135;
    public static int image_placeholder = 2131231136;
    public static int item_select_bg = 2131231140;
    public static int kprogresshud_spinner = 2131231142;
    public static int more_1x = 2131231168;
    public static int num_oval = 2131231224;
    public static int orange_oval = 2131231226;
    /**
     * The normal and pressed thumb images belong together with picture_sb_thumb, which switches
     * between them for the seek bar.
     */
    public static int p_seekbar_thumb_normal = 2131231227;
    public static int p_seekbar_thumb_pressed = 2131231228;
    public static int picture_audio = 2131231229;
    public static int picture_btn_music_shape = 2131231230;
    public static int picture_checkbox_selector = 2131231231;
    public static int picture_layer_progress = 2131231232;
    public static int picture_sb_thumb = 2131231233;
    public static int picture_warning = 2131231234;
    public static int sel = 2131231241;
    public static int sel_qq = 2131231242;
    public static int video_icon = 2131231276;

    /**
     * The constructor is private, so the class is used only through its static fields.
     */
    private R$drawable() {
    }
}
