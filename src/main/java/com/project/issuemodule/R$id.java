/*
 * Holds view resource ids for this module as static int fields, one per named view; the private
 * constructor keeps the class from being instantiated.
 */
package com.project.issuemodule;

/**
 * The fields are static but not final, so readers get the value current at run time rather than a
 * constant copied into their own code.
 */
public final class R$id {
  public static int ad_issue_del_iv = 2131296360;

  public static int ad_issue_label_iv = 2131296361;

  public static int ad_user_fd_status_tv = 2131296371;

  public static int ad_user_fd_title_tv = 2131296373;

  public static int adapter_home_answer_ll = 2131296374;

  public static int adapter_home_answer_tv = 2131296375;

  public static int adapter_home_ask_tv = 2131296376;

  public static int common_top_back_iv = 2131296556;

  public static int common_top_title_tv = 2131296560;

  public static int fragment_container = 2131296853;

  public static int issueAnimIv = 2131296925;

  public static int issueAnimIv2 = 2131296926;

  public static int issueHintLabTv = 2131296929;

  public static int issueVoiceLayout = 2131296931;

  public static int issue_fg_a_et = 2131296933;

  public static int issue_fg_a_vrl = 2131296934;

  public static int issue_fg_add_tv = 2131296935;

  public static int issue_fg_anim_iv = 2131296936;

  public static int issue_fg_del_iv = 2131296937;

  public static int issue_fg_empty_tv = 2131296938;

  public static int issue_fg_list_crl = 2131296939;

  public static int issue_fg_list_rv = 2131296940;

  public static int issue_fg_q_et = 2131296941;

  public static int issue_fg_type_tv = 2131296942;

  public static int issue_fg_user_d_iv = 2131296943;

  public static int issue_fg_user_q_iv = 2131296944;

  public static int issue_fg_vc_tv = 2131296945;

  public static int issue_fg_voice_tv = 2131296946;

  public static int issue_fmg_add_tv = 2131296947;

  public static int issue_fmg_question_tv = 2131296948;

  public static int issue_fmg_reply_tv = 2131296949;

  public static int issue_right_ll = 2131296950;

  public static int left = 2131297001;

  /**
   * topRl and top_rl are separate fields with different values, so a view given one id is not
   * found by looking up the other.
   */
  public static int topRl = 2131297633;

  public static int top_rl = 2131297640;

  private R$id() {}
}
