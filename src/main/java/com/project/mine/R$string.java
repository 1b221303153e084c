/*
 * Maps string resource names to integer IDs with the 0x7f13 prefix, in ascending value order. Code
 * passes these numbers to text lookups, and the resource system returns the text for the current
 * locale, so one ID can yield different strings on different devices. The fields are non-final
 * statics, so they cannot be switch case labels, and reassigning one would affect every reader.
 * Each value must equal the ID the packaged resource table assigns to the same name, or a lookup
 * returns another string or fails.
 */
package com.project.mine;

public final class R$string {
  /**
   * AI_Alarm (0x7f130000) and Alarm_Exclusive_customization (0x7f130001) take the lowest values
   * because uppercase letters sort before lowercase ones, which puts them ahead of
   * app_language_settings (0x7f130053).
   */
  public static int AI_Alarm = 0x7f130000;

  public static int Alarm_Exclusive_customization = 0x7f130001;

  public static int app_language_settings = 0x7f130053;

  public static int app_name = 0x7f130054;

  public static int attachment_summary_off = 0x7f130057;

  public static int attachment_summary_on = 0x7f130058;

  public static int attachment_title = 0x7f130059;

  public static int bind_device_tip = 0x7f13006e;

  public static int change_model_version_tip = 0x7f130088;

  public static int change_model_version_type = 0x7f130089;

  public static int character_setting = 0x7f13008d;

  /**
   * The seven clear_* IDs run consecutively from 0x7f130091 to 0x7f130097.
   */
  public static int clear_complete = 0x7f130091;

  public static int clear_fail = 0x7f130092;

  public static int clear_info = 0x7f130093;

  public static int clear_remind = 0x7f130094;

  public static int clear_remind_cancel = 0x7f130095;

  public static int clear_remind_confirm = 0x7f130096;

  public static int clear_remind_tip = 0x7f130097;

  /**
   * The twelve devLanguage_* IDs occupy 0x7f1300e4 through 0x7f1300ef in alphabetical order of
   * their suffixes. That adjacency holds for this set only, so code should list the fields rather
   * than count from the first.
   */
  public static int devLanguage_bra = 0x7f1300e4;

  public static int devLanguage_cat = 0x7f1300e5;

  public static int devLanguage_eng = 0x7f1300e6;

  public static int devLanguage_esp = 0x7f1300e7;

  public static int devLanguage_jp = 0x7f1300e8;

  public static int devLanguage_kr = 0x7f1300e9;

  public static int devLanguage_mex = 0x7f1300ea;

  public static int devLanguage_sch = 0x7f1300eb;

  public static int devLanguage_tai = 0x7f1300ec;

  public static int devLanguage_tjh = 0x7f1300ed;

  public static int devLanguage_uyg = 0x7f1300ee;

  public static int devLanguage_zh = 0x7f1300ef;

  public static int device_language_setting_tip = 0x7f1300fc;

  public static int device_unbind_failed = 0x7f130109;

  public static int device_unbind_success = 0x7f13010a;

  public static int device_updating = 0x7f13010b;

  public static int dialect_setting = 0x7f13010e;

  public static int dialect_setting_tip = 0x7f13010f;

  public static int dialect_setting_type = 0x7f130110;

  public static int dialect_switch_fail = 0x7f130111;

  public static int dialect_switch_success = 0x7f130112;

  public static int dialog_reset_factory = 0x7f13011e;

  public static int dialog_tip_title = 0x7f130120;

  public static int edit_personal_info = 0x7f130129;

  public static int feedback_myfeed_noqiestion_tips = 0x7f13015d;

  public static int feedback_question_tips = 0x7f13015e;

  public static int feedback_reply_no = 0x7f13015f;

  public static int feedback_reply_ok = 0x7f130160;

  public static int feedback_submit_failed_tips = 0x7f130162;

  public static int feedback_submit_success_tips = 0x7f130163;

  public static int feedback_title = 0x7f130164;

  public static int figure_upload_error = 0x7f130185;

  public static int force_logout = 0x7f13018a;

  public static int get_permission_error = 0x7f13018f;

  /**
   * html_cp_title (0x7f13019b) and html_cp_title2 (0x7f13019c) are distinct resources with
   * distinct IDs.
   */
  public static int html_cp_title = 0x7f13019b;

  public static int html_cp_title2 = 0x7f13019c;

  public static int image_resume_syncing_toast = 0x7f1301a8;

  public static int image_resume_tips = 0x7f1301a9;

  public static int image_resuming_toast = 0x7f1301ab;

  public static int internationalization = 0x7f1301b8;

  public static int menu_mine = 0x7f1301fe;

  public static int messages_header = 0x7f130201;

  public static int mine_login_timeout = 0x7f130202;

  public static int query_device_fail = 0x7f1302ad;

  public static int reply_title = 0x7f1302ca;

  public static int signature_title = 0x7f1302f8;

  public static int sync_header = 0x7f13032d;

  public static int sync_title = 0x7f13032e;

  public static int toast_copy_to_wb = 0x7f13034c;

  public static int toast_copy_to_wx = 0x7f13034d;

  public static int toast_input_empty = 0x7f13034f;

  public static int toast_input_nice = 0x7f130350;

  public static int toast_sf_latest_version = 0x7f130351;

  public static int toast_sf_no_version = 0x7f130352;

  public static int unbind_device = 0x7f13035b;

  public static int unbind_device_tip = 0x7f13035c;

  public static int user_about_title = 0x7f130361;

  public static int user_after_code = 0x7f130394;

  public static int user_cancel = 0x7f130396;

  public static int user_code_click = 0x7f130398;

  public static int user_confirm = 0x7f130399;

  public static int user_fun_referral = 0x7f13039e;

  public static int user_info_title = 0x7f1303a6;

  /**
   * The user_kugou_* IDs are not contiguous: 0x7f1303ac and 0x7f1303af, then 0x7f1303b3 through
   * 0x7f1303b5.
   */
  public static int user_kugou_activation = 0x7f1303ac;

  public static int user_kugou_curr_user = 0x7f1303af;

  public static int user_kugou_logout_failed = 0x7f1303b3;

  public static int user_kugou_logout_success = 0x7f1303b4;

  public static int user_kugou_not_full = 0x7f1303b5;

  public static int user_logout = 0x7f1303ba;

  public static int user_no_setting = 0x7f1303d4;

  public static int user_password_success = 0x7f1303fc;

  public static int user_reset = 0x7f13040c;

  public static int user_reset_password_success = 0x7f13040f;

  public static int user_set_pwd = 0x7f130422;

  /**
   * The four user_time_* IDs are consecutive, from 0x7f130427 to 0x7f13042a.
   */
  public static int user_time_title = 0x7f130427;

  public static int user_time_toast_close = 0x7f130428;

  public static int user_time_toast_fail = 0x7f130429;

  public static int user_time_toast_open = 0x7f13042a;

  /**
   * The private constructor prevents instances of this holder class.
   */
  private R$string() {
  }
}
