/*
 * Maps mipmap resource names to integer IDs with the 0x7f0f prefix, listed in ascending value
 * order. Code refers to these images only by number, and the resource system returns the
 * density-appropriate bitmap when one is looked up. Each name appears once here, yet the same name
 * may exist under another resource type with its own prefix.
 */
package com.project.mine;

public final class R$mipmap {
  public static int alarm = 0x7f0f0001;

  public static int copy_voice = 0x7f0f0024;

  public static int ic_app_icon = 0x7f0f0038;

  public static int ic_d_wifi_bg = 0x7f0f01cc;

  public static int ic_default_portrait = 0x7f0f01d0;

  public static int ic_default_user_bg = 0x7f0f01d1;

  public static int ic_fd_add = 0x7f0f01e4;

  public static int ic_fd_del = 0x7f0f01e5;

  public static int ic_kugou_bind_bg = 0x7f0f01f4;

  public static int ic_kugou_bind_label = 0x7f0f01f5;

  /**
   * ic_launcher (0x7f0f01f6) and ic_launcher_round (0x7f0f01f7) are separate entries. R$drawable
   * holds ic_launcher_background and ic_launcher_foreground under its own 0x7f08 prefix, so an ID
   * from one class cannot stand in for an ID from the other.
   */
  public static int ic_launcher = 0x7f0f01f6;

  public static int ic_launcher_round = 0x7f0f01f7;

  /**
   * The ic_m_* IDs climb from 0x7f0f01fa to 0x7f0f0211, but they jump from 0x7f0f020b
   * (ic_m_pingbao) to 0x7f0f020e (ic_m_red). They cannot be walked as an unbroken range.
   */
  public static int ic_m_about = 0x7f0f01fa;

  public static int ic_m_about_icon = 0x7f0f01fb;

  public static int ic_m_about_logo = 0x7f0f01fc;

  public static int ic_m_alarm = 0x7f0f01fd;

  public static int ic_m_bind = 0x7f0f01fe;

  public static int ic_m_clear_user = 0x7f0f01ff;

  public static int ic_m_close = 0x7f0f0200;

  public static int ic_m_close_b = 0x7f0f0201;

  public static int ic_m_code = 0x7f0f0202;

  public static int ic_m_feedback = 0x7f0f0203;

  public static int ic_m_fg = 0x7f0f0204;

  public static int ic_m_gujian = 0x7f0f0205;

  public static int ic_m_issue = 0x7f0f0206;

  public static int ic_m_kugou = 0x7f0f0207;

  public static int ic_m_msg = 0x7f0f0208;

  public static int ic_m_open = 0x7f0f0209;

  public static int ic_m_open_b = 0x7f0f020a;

  public static int ic_m_pingbao = 0x7f0f020b;

  public static int ic_m_red = 0x7f0f020e;

  public static int ic_m_update = 0x7f0f020f;

  public static int ic_m_user = 0x7f0f0210;

  public static int ic_m_wifi = 0x7f0f0211;

  /**
   * The four ic_mine_* IDs are consecutive, 0x7f0f025e through 0x7f0f0261.
   */
  public static int ic_mine_m = 0x7f0f025e;

  public static int ic_mine_o2o = 0x7f0f025f;

  public static int ic_mine_update = 0x7f0f0260;

  public static int ic_mine_wm = 0x7f0f0261;

  public static int ic_n_login_edit_bg = 0x7f0f0264;

  public static int ic_n_login_left = 0x7f0f0266;

  public static int ic_n_login_ver_bg = 0x7f0f0269;

  public static int ic_o2o_sex_default = 0x7f0f027d;

  public static int ic_o2o_sex_select = 0x7f0f027e;

  public static int ic_refresh_logo = 0x7f0f0287;

  public static int ic_sex_man = 0x7f0f0296;

  public static int ic_sex_woman = 0x7f0f0297;

  public static int ic_sw_close = 0x7f0f029f;

  public static int ic_sw_open = 0x7f0f02a0;

  public static int pdf = 0x7f0f02b1;

  public static int qa = 0x7f0f02bf;

  public static int switch_version = 0x7f0f02d2;

  /**
   * The private constructor keeps the class uninstantiable, so it is used only through its static
   * fields.
   */
  private R$mipmap() {
  }
}
