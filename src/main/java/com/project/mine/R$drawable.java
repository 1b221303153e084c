/*
 * Maps sixteen drawable resource names to integer IDs that share the 0x7f08 prefix, in ascending
 * order. Code refers to images through these numbers and the resource system returns the drawable
 * for the current configuration.
 */
package com.project.mine;

public final class R$drawable {
  public static int btn_check_selector = 0x7f08009a;

  public static int btn_empty_white_bg = 0x7f0800a1;

  public static int btn_submit_selector = 0x7f0800ad;

  public static int dialect_item_corner_selected = 0x7f0800e2;

  public static int dialect_item_corner_unselect = 0x7f0800e3;

  public static int edit_button_corner = 0x7f08011b;

  public static int ic_02 = 0x7f080141;

  public static int ic_03 = 0x7f080142;

  public static int ic_04 = 0x7f080143;

  public static int ic_app_mine_top_bg = 0x7f080147;

  public static int ic_launcher_background = 0x7f080175;

  public static int ic_launcher_foreground = 0x7f080176;

  public static int ic_n_login_check_default = 0x7f08017f;

  public static int ic_n_login_check_select = 0x7f080180;

  public static int ic_n_submit_default_bg = 0x7f080182;

  public static int ic_n_submit_select_bg = 0x7f080183;

  /**
   * The private constructor keeps the class from being instantiated, so it serves only as a
   * namespace for its static fields.
   */
  private R$drawable() {
  }
}
