/*
 * Holds five named int constants; ic__cc_dcim keeps its double underscore as written, and the
 * constructor is private.
 */
package com.project.cameralibrary;

public final class R$mipmap {
  private R$mipmap() {}

  public static int ic__cc_dcim = 2131689521;

  public static int ic_cc_close = 2131689538;

  public static int ic_cc_ok = 2131689539;

  public static int ic_cc_reset = 2131689540;

  public static int ic_cc_switch = 2131689541;
}
