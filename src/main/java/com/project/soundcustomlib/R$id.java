/*
 * Holds integer ids for the views that this module's layouts declare, one public static field per
 * id name, so lookups such as findViewById can be written by name. The fields are not final, so
 * their values are read at run time rather than copied into callers.
 */
package com.project.soundcustomlib;

public final class R$id {
    /**
     * FILL and STROKE sort first because uppercase names precede lowercase ones; the fields are
     * declared in name order with values rising in step.
     */
    public static int FILL = 2131296264;
    public static int STROKE = 2131296276;
    public static int amazing = 2131296402;
    public static int angry = 2131296405;
    public static int bottom_button = 2131296449;
    public static int cancel = 2131296472;
    public static int choose_photo = 2131296535;
    public static int container = 2131296570;
    public static int current_speaker = 2131296588;
    public static int current_title = 2131296589;
    public static int current_view = 2131296590;
    public static int custom_gridView = 2131296600;
    public static int db = 2131296610;
    public static int db_result = 2131296611;
    public static int detail = 2131296628;
    public static int duration = 2131296673;
    public static int editText = 2131296691;
    public static int happy = 2131296880;
    public static int hate = 2131296881;
    public static int mask_view = 2131297065;
    public static int neutral = 2131297188;
    /**
     * The name noise_check_dialog also appears in R$layout and play in R$mipmap; each holder is a
     * separate class, so the same name keeps a different value in each.
     */
    public static int noise_check_dialog = 2131297197;
    public static int play = 2131297279;
    public static int progressBar = 2131297301;
    public static int protocol = 2131297305;
    public static int recommend_title = 2131297315;
    public static int recordVoiceView = 2131297316;
    public static int record_iv = 2131297317;
    public static int record_left = 2131297318;
    public static int record_limit_tip = 2131297319;
    public static int record_right = 2131297320;
    public static int record_tv = 2131297321;
    public static int recyclerView = 2131297325;
    public static int sad = 2131297377;
    public static int scared = 2131297384;
    public static int seekbar = 2131297405;
    public static int speakerInfoSetDialog = 2131297503;
    public static int speaker_gender = 2131297504;
    public static int speaker_gender_man = 2131297505;
    public static int speaker_gender_woman = 2131297506;
    public static int speaker_gridView = 2131297507;
    public static int speaker_name = 2131297508;
    public static int speeker_avatar = 2131297510;
    public static int speeker_name = 2131297511;
    public static int startRecord = 2131297533;
    public static int step = 2131297544;
    /**
     * sure1 and sure2, like white_bg_cl and white_bg_cl2, differ only by suffix and hold
     * consecutive values.
     */
    public static int sure1 = 2131297552;
    public static int sure2 = 2131297553;
    public static int tablayout = 2131297563;
    public static int tip = 2131297614;
    public static int tip_tv = 2131297619;
    public static int top_rl = 2131297640;
    public static int use_tv = 2131297708;
    public static int view_pager_2 = 2131297807;
    public static int voicePlayView = 2131297816;
    public static int white_bg_cl = 2131297828;
    public static int white_bg_cl2 = 2131297829;

    /**
     * Private so the holder cannot be instantiated.
     */
    private R$id() {
    }
}
