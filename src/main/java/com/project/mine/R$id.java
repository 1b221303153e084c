/*
 * Maps view ID names to the integer IDs that layouts assign to their views and that code uses to
 * find those views. Every value shares the 0x7f09 prefix, and the fields appear in strictly
 * ascending value order. Each number must stay equal to the ID the packaged resource table gives
 * the same name, because a changed number would find a different view or none. Values are unique
 * within the class, but groups with a common name prefix are not always consecutive.
 */
package com.project.mine;

public final class R$id {
  /**
   * The fields are public static but not final, so they are not compile-time constants. They
   * cannot serve as switch case labels, and an assignment anywhere changes the value that every
   * later reader sees.
   */
  public static int ad_user_fd_status_tv = 0x7f090073;

  public static int ad_user_fd_time_tv = 0x7f090074;

  public static int ad_user_fd_title_tv = 0x7f090075;

  public static int ask_alarm_view = 0x7f0900a0;

  /**
   * The common_top_* IDs are 0x7f09012c, 0x7f09012d and 0x7f090130, which are not consecutive.
   * Code must compare against these fields rather than derive one ID from another by arithmetic.
   */
  public static int common_top_back_iv = 0x7f09012c;

  public static int common_top_right_tv = 0x7f09012d;

  public static int common_top_title_tv = 0x7f090130;

  public static int custom_add_bg_iv = 0x7f090151;

  public static int custom_add_del_iv = 0x7f090152;

  public static int device_error_view = 0x7f090178;

  public static int dialog_select_cancel_tv = 0x7f090181;

  public static int dialog_select_photo_tv = 0x7f090182;

  public static int dialog_select_take_tv = 0x7f090183;

  public static int error_refresh_tv = 0x7f0901c4;

  /**
   * Value order follows name order by character code: ffMmCharacterSettingRl (0x7f0901e3) comes
   * before ff_cs_name (0x7f0901ec) because uppercase M sorts before the underscore.
   */
  public static int ffMmCharacterSettingRl = 0x7f0901e3;

  public static int ff_cs_name = 0x7f0901ec;

  public static int ff_cs_tip = 0x7f0901ed;

  public static int ff_cs_type = 0x7f0901ee;

  public static int ff_ds_fl = 0x7f0901f0;

  public static int ff_ds_name = 0x7f0901f1;

  public static int ff_ds_right = 0x7f0901f2;

  public static int ff_fd_add_pic_iv = 0x7f0901f3;

  public static int ff_fd_content_et = 0x7f0901f4;

  public static int ff_fd_pic_manager_vp = 0x7f0901f5;

  public static int ff_fd_pic_one_apl = 0x7f0901f6;

  public static int ff_fd_pic_three_apl = 0x7f0901f7;

  public static int ff_fd_pic_two_apl = 0x7f0901f8;

  public static int ff_fd_submit_tv = 0x7f0901f9;

  public static int ff_fd_watch_num_tv = 0x7f0901fa;

  public static int ff_kugou_bind_label = 0x7f090202;

  /**
   * The fourteen ff_mm_* IDs run without a break from 0x7f090209 to 0x7f090216.
   */
  public static int ff_mm_about_rl = 0x7f090209;

  public static int ff_mm_bind_device_rl = 0x7f09020a;

  public static int ff_mm_device_update_rl = 0x7f09020b;

  public static int ff_mm_feedback_rl = 0x7f09020c;

  public static int ff_mm_issue_rl = 0x7f09020d;

  public static int ff_mm_kugou_rl = 0x7f09020e;

  public static int ff_mm_message_rl = 0x7f09020f;

  public static int ff_mm_o2o_rl = 0x7f090210;

  public static int ff_mm_restore_app_rl = 0x7f090211;

  public static int ff_mm_screen_iv = 0x7f090212;

  public static int ff_mm_set_wifi_rl = 0x7f090213;

  public static int ff_mm_version_tv = 0x7f090214;

  public static int ff_mm_version_update_rl = 0x7f090215;

  public static int ff_mm_word_list_rl = 0x7f090216;

  public static int fragment_container = 0x7f090255;

  public static int item2_bg_view = 0x7f0902b8;

  public static int item2_tv = 0x7f0902b9;

  public static int left = 0x7f0902e9;

  public static int logout_tv = 0x7f09030c;

  public static int manIv = 0x7f090324;

  public static int manLl = 0x7f090325;

  public static int mine_fg_user_nice_tv = 0x7f090347;

  public static int mine_fg_user_sex_iv = 0x7f090348;

  public static int mine_fg_user_update_iv = 0x7f090349;

  public static int mm_fd_question_iv = 0x7f09034b;

  public static int mm_fd_question_tv = 0x7f09034c;

  public static int mm_fd_reply_rl = 0x7f09034d;

  public static int mm_fd_reply_tv = 0x7f09034e;

  public static int mm_fg_logout_tv = 0x7f09034f;

  public static int mm_fg_user_iv = 0x7f090350;

  public static int n_tv = 0x7f090388;

  public static int recyclerView = 0x7f09042d;

  public static int red_dot_iv = 0x7f09042f;

  public static int right1 = 0x7f090444;

  public static int save_tv = 0x7f090464;

  public static int section_recyclerView = 0x7f09047c;

  public static int set_screen_rl = 0x7f090496;

  public static int tip_tv = 0x7f090553;

  public static int top_color_title_tv = 0x7f090566;

  public static int top_rl = 0x7f090568;

  /**
   * The twelve user_fg_about_* IDs run consecutively from 0x7f0905af to 0x7f0905ba.
   */
  public static int user_fg_about_b_tv = 0x7f0905af;

  public static int user_fg_about_logo_iv = 0x7f0905b0;

  public static int user_fg_about_msg_tv = 0x7f0905b1;

  public static int user_fg_about_news_rl = 0x7f0905b2;

  public static int user_fg_about_signout_rl = 0x7f0905b3;

  public static int user_fg_about_tel_rl = 0x7f0905b4;

  public static int user_fg_about_tel_tv = 0x7f0905b5;

  public static int user_fg_about_version_tv = 0x7f0905b6;

  public static int user_fg_about_weChat_rl = 0x7f0905b7;

  public static int user_fg_about_weChat_tv = 0x7f0905b8;

  public static int user_fg_about_weiBo_rl = 0x7f0905b9;

  public static int user_fg_about_weiBo_tv = 0x7f0905ba;

  public static int user_fg_info_nice_et = 0x7f0905bb;

  public static int user_fg_info_phone_rl = 0x7f0905bc;

  public static int user_fg_info_phone_tv = 0x7f0905bd;

  /**
   * user_fg_info_pwd_rl (0x7f0905c3) and user_fg_info_pwd_tv (0x7f0905c5) are two apart, another
   * case where related IDs are not adjacent.
   */
  public static int user_fg_info_pwd_rl = 0x7f0905c3;

  public static int user_fg_info_pwd_tv = 0x7f0905c5;

  public static int user_fg_new_fun_vp = 0x7f0905c7;

  public static int user_fm_empty_tv = 0x7f0905c8;

  public static int user_fm_list_crl = 0x7f0905c9;

  public static int user_fm_list_rv = 0x7f0905ca;

  public static int uv_kugou_date_tv = 0x7f0905ed;

  public static int uv_kugou_logout_pb = 0x7f0905ee;

  public static int uv_kugou_user_tv = 0x7f0905ef;

  public static int uv_lvc_logout_tv = 0x7f0905f3;

  public static int womenIv = 0x7f09062a;

  public static int womenLl = 0x7f09062b;

  /**
   * The private constructor blocks instances, so the class only holds its static fields.
   */
  private R$id() {
  }
}
