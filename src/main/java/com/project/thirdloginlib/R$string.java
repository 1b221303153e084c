package com.project.thirdloginlib;

/**
 * Resource IDs for the errcode_ result messages and the install_no_qq and install_no_wx notices,
 * as static integers; no instances can be created.
 */
public final class R$string {

  public static int errcode_cancel = 2131951916;

  public static int errcode_failed = 2131951917;

  public static int errcode_oauth_success = 2131951918;

  public static int errcode_success = 2131951919;

  public static int errcode_unknown = 2131951920;

  public static int errcode_unsupported = 2131951921;

  public static int install_no_qq = 2131952054;

  public static int install_no_wx = 2131952055;

  private R$string() {
  }
}
