/*
 * Provides the integer view identifiers that the library's layouts assign and that its code uses
 * to find views. The ids cover a picture grid and folder list, a full-screen preview pager, title
 * and bottom bars, and controls for audio and video playback. An id has to match the one set in
 * the inflated layout, or the lookup returns no view.
 */
package com.project.picturelibrary;

public final class R$id {
    /**
     * The btn_ and picture_tv_ entries are separate ids even where the labels are alike, such as
     * picture_tv_ok and tv_ok, so code must use the id that the layout it inflated actually
     * declares.
     */
    public static int btn_cancel = 2131296465;
    public static int btn_commit = 2131296466;
    public static int camera = 2131296471;
    public static int check = 2131296532;
    public static int first_image = 2131296825;
    public static int fl_content = 2131296841;
    public static int folder_list = 2131296847;
    public static int id_ll_ok = 2131296902;
    public static int id_ll_root = 2131296903;
    public static int image_num = 2131296909;
    public static int iv_picture = 2131296976;
    public static int iv_play = 2131296977;
    public static int left_back = 2131297003;
    public static int ll_check = 2131297015;
    public static int ll_root = 2131297019;
    public static int loading = 2131297025;
    public static int longImg = 2131297037;
    public static int musicSeekBar = 2131297157;
    /**
     * These picture_ ids belong to the selector screen's preview button, back button, recycler
     * grid and title bar.
     */
    public static int picture_id_preview = 2131297270;
    public static int picture_left_back = 2131297271;
    public static int picture_recycler = 2131297272;
    public static int picture_title = 2131297273;
    public static int picture_tv_cancel = 2131297274;
    public static int picture_tv_ok = 2131297275;
    public static int picture_tv_photo = 2131297276;
    public static int picture_tv_video = 2131297277;
    public static int preview_image = 2131297296;
    public static int preview_pager = 2131297297;
    public static int rl_bottom = 2131297353;
    public static int rl_first_image = 2131297354;
    public static int rl_picture_title = 2131297357;
    public static int rl_title = 2131297358;
    public static int select_bar_layout = 2131297407;
    /**
     * The tv_Play, tv_Stop, tv_Quit, tv_music and musicSeekBar entries together make up the audio
     * playback controls. Their status, time and total text fields sit beside the seek bar that
     * tracks progress.
     */
    public static int tv_PlayPause = 2131297654;
    public static int tv_Quit = 2131297655;
    public static int tv_Stop = 2131297656;
    public static int tv_content = 2131297663;
    public static int tv_duration = 2131297665;
    public static int tv_empty = 2131297667;
    public static int tv_folder_name = 2131297668;
    public static int tv_img_num = 2131297669;
    public static int tv_isGif = 2131297670;
    public static int tv_long_chart = 2131297671;
    public static int tv_musicStatus = 2131297673;
    public static int tv_musicTime = 2131297674;
    public static int tv_musicTotal = 2131297675;
    public static int tv_ok = 2131297677;
    public static int tv_sign = 2131297685;
    public static int tv_title = 2131297688;
    public static int tv_title_camera = 2131297689;
    public static int video_view = 2131297802;

    /**
     * The constructor is private, so the class can't be instantiated.
     */
    private R$id() {
    }
}
