/*
 * Holds integer resource ids for this module's strings, one static field per string name, so code
 * can fetch localized text by name through the resource system. The fields are declared in name
 * order and their values rise in the same order.
 */
package com.project.soundcustomlib;

public final class R$string {
    public static int copy_voice = 2131951821;
    public static int copy_voice_remind = 2131951822;
    public static int count_alert_tip = 2131951823;
    public static int count_alert_title = 2131951824;
    public static int current = 2131951830;
    public static int customize = 2131951831;
    public static int customize_reminder = 2131951832;
    public static int customized_voice = 2131951833;
    public static int default_voice_text = 2131951836;
    public static int delete_alert_tip = 2131951838;
    public static int detect_again = 2131951841;
    public static int detect_failed = 2131951842;
    public static int detect_pass = 2131951843;
    public static int female_voice = 2131951974;
    /**
     * first, second, thirth and forth each pair with a _tip entry named by the same word.
     */
    public static int first = 2131952006;
    public static int first_tip = 2131952009;
    public static int forth = 2131952011;
    public static int forth_tip = 2131952012;
    public static int immediate_use = 2131952047;
    public static int input_pronunciation_name = 2131952051;
    public static int input_tip = 2131952052;
    public static int male_voice = 2131952101;
    public static int next_paragraph = 2131952208;
    public static int next_tip = 2131952209;
    public static int noise_check = 2131952214;
    public static int nomore_voice_count = 2131952215;
    public static int pronunciation_gender = 2131952293;
    public static int pronunciation_name = 2131952294;
    public static int recommend = 2131952306;
    public static int record_again = 2131952309;
    /**
     * record_again_onlongclick is an entry separate from record_again and takes the next value.
     */
    public static int record_again_onlongclick = 2131952310;
    public static int record_clause = 2131952311;
    public static int record_duration_remind = 2131952312;
    /**
     * record_text_1 to record_text_5 hold consecutive values, from 2131952313 to 2131952317, one
     * per numbered text.
     */
    public static int record_text_1 = 2131952313;
    public static int record_text_2 = 2131952314;
    public static int record_text_3 = 2131952315;
    public static int record_text_4 = 2131952316;
    public static int record_text_5 = 2131952317;
    public static int recording_clause = 2131952318;
    /**
     * recording_guidance1 to recording_guidance4 are likewise consecutive, from 2131952319 to
     * 2131952322.
     */
    public static int recording_guidance1 = 2131952319;
    public static int recording_guidance2 = 2131952320;
    public static int recording_guidance3 = 2131952321;
    public static int recording_guidance4 = 2131952322;
    public static int request_record_permission = 2131952331;
    public static int second = 2131952343;
    public static int second_tip = 2131952345;
    public static int select_pronunciation_gender_remind = 2131952346;
    public static int select_pronunciation_gender_tip = 2131952347;
    public static int set_fail = 2131952370;
    public static int set_speaker_error = 2131952371;
    public static int set_success = 2131952372;
    public static int speaker = 2131952399;
    public static int start_detect = 2131952419;
    public static int start_record = 2131952421;
    public static int start_record_voice = 2131952422;
    public static int thirth = 2131952454;
    public static int thirth_tip = 2131952455;
    public static int touch_start_detect = 2131952468;
    public static int unbind_device = 2131952475;
    public static int voice_name_isempty = 2131952700;

    /**
     * Private so no instance can be made; only the static fields are used.
     */
    private R$string() {
    }
}
