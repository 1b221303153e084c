/*
 * Holds this module's layout resource ids as static, non-final int fields, one per layout name;
 * the class cannot be instantiated.
 */
package com.project.issuemodule;

public final class R$layout {
  public static int adapter_issue_item = 2131492926;

  public static int issue_activity = 2131493041;

  public static int issue_dialog_fragment = 2131493042;

  public static int issue_fragment_list = 2131493043;

  public static int issue_fragment_make = 2131493044;

  public static int test_activity = 2131493218;

  private R$layout() {}
}
