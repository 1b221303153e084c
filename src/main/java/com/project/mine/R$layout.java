/*
 * Maps layout resource names to integer IDs with the 0x7f0c prefix, listed in ascending value
 * order. Code passes these numbers to inflate a layout, and the resource system picks the variant
 * for the current configuration. Like the other resource ID holders, the fields are non-final
 * statics, so they are read at run time rather than inlined as constants.
 */
package com.project.mine;

public final class R$layout {
  public static int activity_mine = 0x7f0c0027;

  public static int adapter_user_fd_item = 0x7f0c0040;

  public static int character_settings_item = 0x7f0c004e;

  public static int custom_add_pic = 0x7f0c006a;

  public static int custom_error_page = 0x7f0c006d;

  public static int dialect_settings_item = 0x7f0c0084;

  public static int dialog_select_pic = 0x7f0c0088;

  public static int fragment_character_settings = 0x7f0c009a;

  public static int fragment_dialect_settings = 0x7f0c009f;

  public static int fragment_internationalization = 0x7f0c00a3;

  public static int kugou_fragment_info = 0x7f0c00c1;

  public static int mine_new_fragment_main = 0x7f0c00db;

  /**
   * The five mine_recyclerview_item* layouts take consecutive IDs 0x7f0c00dc through 0x7f0c00e0,
   * in the same order as their numeric suffixes.
   */
  public static int mine_recyclerview_item1 = 0x7f0c00dc;

  public static int mine_recyclerview_item2 = 0x7f0c00dd;

  public static int mine_recyclerview_item3 = 0x7f0c00de;

  public static int mine_recyclerview_item4 = 0x7f0c00df;

  public static int mine_recyclerview_item5 = 0x7f0c00e0;

  public static int section_recycler_view = 0x7f0c0150;

  public static int user_fragment_feedback = 0x7f0c0178;

  public static int user_fragment_mine_about = 0x7f0c017b;

  public static int user_fragment_mine_fd_item = 0x7f0c017c;

  public static int user_fragment_mine_feedback = 0x7f0c017d;

  public static int user_fragment_new_fun = 0x7f0c017e;

  public static int user_fragment_uinfo = 0x7f0c0181;

  /**
   * The private constructor prevents instances of this holder class.
   */
  private R$layout() {
  }
}
