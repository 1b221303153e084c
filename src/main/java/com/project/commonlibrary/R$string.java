/*
 * Holds int ids for the library's string resources, one non-final static field per name, declared
 * in name order with values that rise down the whole list. Names compare character by character
 * with uppercase letters ahead of lowercase, so the capitalised entries from Determined_to_untie
 * to WiFi_select come first, and numeric suffixes sort as text rather than as numbers.
 */
package com.project.commonlibrary;

public final class R$string {
    /**
     * Determined_to_untie has the smallest value here, 2131951618, since D precedes every other
     * first letter.
     */
    public static int Determined_to_untie = 2131951618;
    public static int Message_Recording_voice = 2131951624;
    public static int Message_Withdraw_message = 2131951625;
    public static int Message_air = 2131951626;
    public static int Message_network_error1 = 2131951630;
    public static int Message_network_error_prompt = 2131951631;
    public static int Message_re_edit = 2131951632;
    public static int Message_refresh = 2131951633;
    public static int Message_send = 2131951635;
    public static int Operating_guidelines = 2131951640;
    public static int Remote_message = 2131951642;
    /**
     * The four SmartHome_ entries take consecutive values 2131951648 to 2131951651, with List
     * ahead of dilagoMessage because L is uppercase.
     */
    public static int SmartHome_List_tips = 2131951648;
    public static int SmartHome_dilagoMessage_tips = 2131951649;
    public static int SmartHome_productSkill_tips = 2131951650;
    public static int SmartHome_skollStore_tips = 2131951651;
    public static int Untied_input_pwd_tip = 2131951653;
    public static int Untied_pwd = 2131951654;
    public static int WiFi_select = 2131951655;
    /**
     * adapter_update (2131951687) is the first lowercase name, so it follows WiFi_select
     * (2131951655).
     */
    public static int adapter_update = 2131951687;
    public static int add_device = 2131951692;
    public static int after_tomorrow = 2131951693;
    public static int afternoon = 2131951694;
    public static int app_title = 2131951701;
    public static int bindDevice_btnTitle_tips = 2131951706;
    public static int bindDevice_labSerial_tips = 2131951708;
    public static int bind_answer = 2131951710;
    /**
     * bind_broadcast10 and bind_broadcast11 (2131951712, 2131951713) sit between bind_broadcast1
     * and bind_broadcast2 because the suffixes compare as text.
     */
    public static int bind_broadcast1 = 2131951711;
    public static int bind_broadcast10 = 2131951712;
    public static int bind_broadcast11 = 2131951713;
    public static int bind_broadcast2 = 2131951714;
    public static int bind_broadcast3 = 2131951715;
    public static int bind_broadcast4 = 2131951716;
    public static int bind_broadcast5 = 2131951717;
    public static int bind_broadcast6 = 2131951718;
    public static int bind_broadcast7 = 2131951719;
    public static int bind_broadcast8 = 2131951720;
    /**
     * bind_broadcast9 closes the run at 2131951721, eleven consecutive values from 2131951711.
     */
    public static int bind_broadcast9 = 2131951721;
    public static int bind_load_end = 2131951729;
    public static int bind_noAnswer = 2131951730;
    public static int cancel = 2131951750;
    public static int click_everyDay_tips = 2131951769;
    /**
     * The clock_ day names follow alphabetical order (Friday, Monday, Saturday, Thursday,
     * Tuesday), not weekday order, with values 2131951772 to 2131951776.
     */
    public static int clock_Friday_tips = 2131951772;
    public static int clock_Monday_tips = 2131951773;
    public static int clock_Saturday_tips = 2131951774;
    public static int clock_Thursday_tips = 2131951775;
    public static int clock_Tuesday_tips = 2131951776;
    /**
     * Lowercase clock_ names follow the capitalised day names, so clock_modify_failed_tips comes
     * after clock_Tuesday_tips.
     */
    public static int clock_modify_failed_tips = 2131951780;
    public static int clock_nerver_tips = 2131951782;
    /**
     * clock_noContent_tips precedes clock_no_create_clock_Tips because C (67) sorts before the
     * underscore (95).
     */
    public static int clock_noContent_tips = 2131951783;
    public static int clock_no_create_clock_Tips = 2131951784;
    public static int clock_nweekday_tips = 2131951785;
    public static int clock_todaty_Tips = 2131951786;
    public static int clock_weekly_tips = 2131951787;
    public static int clock_yesterday_tips = 2131951788;
    public static int complete = 2131951810;
    public static int confirm = 2131951815;
    public static int delete = 2131951837;
    /**
     * device_WiFi_code precedes device_ble_btn since uppercase W sorts ahead of lowercase b.
     */
    public static int device_WiFi_code = 2131951856;
    public static int device_WiFi_name = 2131951858;
    public static int device_WiFi_next = 2131951859;
    public static int device_ble_btn = 2131951864;
    public static int device_ble_pair_net = 2131951865;
    public static int device_code = 2131951866;
    public static int device_result_ok = 2131951872;
    public static int device_show_msg = 2131951874;
    public static int device_show_msg2 = 2131951875;
    public static int device_show_msg3 = 2131951876;
    /**
     * device_show_msg takes 2131951874 and its numbered variants 2 to 4 follow at 2131951875 to
     * 2131951877.
     */
    public static int device_show_msg4 = 2131951877;
    public static int device_tip = 2131951880;
    public static int device_wifi_btn = 2131951884;
    public static int device_wifi_pair_net = 2131951885;
    /**
     * The dialog_permission_ entries run consecutively from 2131951897 to 2131951901 in name
     * order: allow, refuse, remind_prefix, remind_suffix, title.
     */
    public static int dialog_permission_allow = 2131951897;
    public static int dialog_permission_refuse = 2131951898;
    public static int dialog_permission_remind_prefix = 2131951899;
    public static int dialog_permission_remind_suffix = 2131951900;
    public static int dialog_permission_title = 2131951901;
    public static int dialog_tip_content = 2131951903;
    public static int dialog_tip_title = 2131951904;
    public static int dialog_user_content = 2131951906;
    public static int duration = 2131951910;
    public static int edit = 2131951911;
    /**
     * errcode_success precedes error_code_400 because c sorts before o at the fourth letter.
     */
    public static int errcode_success = 2131951919;
    public static int error_code_400 = 2131951923;
    public static int feedback_submitBtn_tips = 2131951969;
    public static int feedback_uploadImage_question_tips = 2131951973;
    /**
     * The ff_ entries span 2131951978 to 2131951988 in name order, ending with ff_wx and ff_wxp
     * where the shorter name comes first.
     */
    public static int ff_make = 2131951978;
    public static int ff_repeal = 2131951980;
    public static int ff_save = 2131951981;
    public static int ff_share = 2131951982;
    public static int ff_syn_device = 2131951985;
    public static int ff_wait = 2131951986;
    public static int ff_wx = 2131951987;
    public static int ff_wxp = 2131951988;
    public static int figure_file_error = 2131951993;
    public static int figure_file_path_error = 2131951994;
    public static int figure_no_face = 2131951999;
    public static int figure_no_net_to_p2a = 2131952000;
    public static int first2_input = 2131952007;
    public static int get_permission_error = 2131952015;
    public static int image_Tips = 2131952032;
    public static int input_imageName = 2131952050;
    public static int issue_IamXiaoOu_tips = 2131952057;
    public static int issue_whoAreYou_tips = 2131952079;
    public static int morning = 2131952131;
    /**
     * network_error and new_user_register take adjacent values 2131952205 and 2131952206; network_
     * sorts first since t precedes w.
     */
    public static int network_error = 2131952205;
    public static int new_user_register = 2131952206;
    public static int p2a_error_msg_failed = 2131952223;
    public static int password_reset_success = 2131952226;
    public static int password_set_failed = 2131952227;
    public static int password_set_success = 2131952228;
    public static int password_untie_success = 2131952230;
    /**
     * The nine permission_..._des entries take consecutive values 2131952235 to 2131952243.
     */
    public static int permission_bluetooth_des = 2131952235;
    public static int permission_camera_des = 2131952236;
    public static int permission_contacts_des = 2131952237;
    public static int permission_location_des = 2131952238;
    public static int permission_microphone_des = 2131952239;
    public static int permission_phone_des = 2131952240;
    public static int permission_photo_des = 2131952241;
    public static int permission_sms_des = 2131952242;
    public static int permission_storage_des = 2131952243;
    public static int phone_or_pwd_error = 2131952246;
    public static int pwd_verify_error = 2131952298;
    /**
     * q_a_button_keyboard and q_a_button_voice sit between pwd_verify_error and register since q
     * falls between p and r.
     */
    public static int q_a_button_keyboard = 2131952299;
    public static int q_a_button_voice = 2131952300;
    public static int register = 2131952323;
    public static int serial_number_already_bind = 2131952366;
    public static int serial_number_not_found = 2131952367;
    public static int serial_number_unbind = 2131952368;
    public static int set = 2131952369;
    public static int sign_error = 2131952375;
    public static int skill_detail_tips = 2131952384;
    public static int skill_selectedImage_failled = 2131952391;
    public static int skill_video_failled = 2131952395;
    public static int smart_title = 2131952396;
    /**
     * switch_gpt_test_text sorts ahead of switch_gpt_version_text (test before version), and
     * switch_old_version_text follows at 2131952428.
     */
    public static int switch_gpt_test_text = 2131952426;
    public static int switch_gpt_version_text = 2131952427;
    public static int switch_old_version_text = 2131952428;
    /**
     * takeFace_ names come before take_ names because uppercase F (70) sorts ahead of the
     * underscore (95).
     */
    public static int takeFace_saveLocal_success = 2131952432;
    public static int takeFace_tips_title = 2131952433;
    public static int take_close = 2131952435;
    public static int take_image_failed = 2131952438;
    public static int take_image_upload_data = 2131952441;
    public static int take_select = 2131952442;
    public static int take_tip = 2131952444;
    public static int take_title = 2131952445;
    public static int take_upload_error = 2131952446;
    public static int time_format_1 = 2131952456;
    public static int tomorrow = 2131952467;
    public static int transmit = 2131952469;
    public static int unbind_device = 2131952475;
    /**
     * user_Third_error and user_Third_refresh come first among user_ names because T is uppercase.
     */
    public static int user_Third_error = 2131952479;
    public static int user_Third_refresh = 2131952480;
    public static int user_clause_title = 2131952535;
    public static int user_copy = 2131952538;
    public static int user_exists = 2131952540;
    public static int user_hint_pwd = 2131952547;
    public static int user_kf_phone = 2131952552;
    public static int user_kf_phone_num = 2131952553;
    public static int user_kugou_Music_source = 2131952554;
    public static int user_kugou_login_account_error = 2131952560;
    public static int user_kugou_login_vercode_error = 2131952562;
    public static int user_mine_WiFi = 2131952571;
    /**
     * The user_mine_ entries span 2131952571 to 2131952589, from user_mine_WiFi, capitalised and
     * therefore first, to user_mine_word_list.
     */
    public static int user_mine_about = 2131952572;
    public static int user_mine_ask = 2131952573;
    public static int user_mine_character_setting = 2131952574;
    public static int user_mine_clear = 2131952575;
    public static int user_mine_define = 2131952576;
    public static int user_mine_device_bind = 2131952577;
    public static int user_mine_dv_version = 2131952578;
    public static int user_mine_fd = 2131952579;
    public static int user_mine_logout = 2131952580;
    public static int user_mine_restore = 2131952581;
    public static int user_mine_sf_version = 2131952583;
    public static int user_mine_sound_copy = 2131952584;
    public static int user_mine_sound_copy_tip = 2131952585;
    public static int user_mine_switch_version = 2131952586;
    public static int user_mine_word_list = 2131952589;
    public static int user_name_pwd = 2131952591;
    public static int user_new_fun = 2131952592;
    public static int user_nice = 2131952594;
    public static int user_no_bind = 2131952595;
    /**
     * user_phone (2131952637) precedes user_phone_or_vercode_error because a name that is a prefix
     * of another sorts first.
     */
    public static int user_phone = 2131952637;
    public static int user_phone_or_vercode_error = 2131952640;
    public static int user_phone_register_error = 2131952641;
    public static int user_policy_title = 2131952642;
    public static int user_pwd_error = 2131952644;
    public static int user_reset_password = 2131952653;
    public static int user_reset_password_failure = 2131952654;
    public static int user_set_pwd = 2131952674;
    public static int user_sex = 2131952675;
    /**
     * The user_sex_ fields take consecutive values 2131952675 to 2131952678, from user_sex through
     * user_sex_woman.
     */
    public static int user_sex_man = 2131952676;
    public static int user_sex_select = 2131952677;
    public static int user_sex_woman = 2131952678;
    public static int user_title = 2131952684;
    public static int user_vercode_input_error = 2131952687;
    public static int user_weibo = 2131952689;
    public static int user_weibo_name = 2131952690;
    public static int user_wx = 2131952691;
    public static int user_wx_name = 2131952692;
    /**
     * view_load_failed and view_loading close the list; load_ sorts before loadi because the
     * underscore (95) precedes i (105).
     */
    public static int view_load_failed = 2131952697;
    public static int view_loading = 2131952698;

    /**
     * The private constructor keeps the class a holder of static fields only.
     */
    private R$string() {
    }
}
