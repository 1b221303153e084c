/*
 * Holds the ids of this module's string resources as static, non-final int fields. Each field is
 * an int id, not the text itself, so the text has to be fetched from resources using that id.
 */
package com.project.issuemodule;

public final class R$string {
  public static int issue_a_exist = 2131952058;

  public static int issue_a_max_length = 2131952059;

  public static int issue_a_no_empty = 2131952060;

  public static int issue_add_title = 2131952061;

  public static int issue_btn = 2131952062;

  public static int issue_createMac50_number = 2131952063;

  public static int issue_create_max = 2131952064;

  public static int issue_create_tip = 2131952065;

  public static int issue_edit = 2131952066;

  public static int issue_exit_q = 2131952067;

  public static int issue_input_a = 2131952068;

  public static int issue_input_q = 2131952069;

  public static int issue_mine_define = 2131952070;

  public static int issue_no_a = 2131952071;

  public static int issue_no_tip = 2131952072;

  public static int issue_ok = 2131952073;

  public static int issue_q_max_length = 2131952074;

  public static int issue_success = 2131952075;

  public static int issue_tip = 2131952076;

  public static int issue_tip_title = 2131952077;

  public static int issue_title = 2131952078;

  /**
   * The private constructor leaves the class as a holder of static fields only.
   */
  private R$string() {}
}
