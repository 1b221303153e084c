/*
 * Integer view resource IDs for close, share_title and the three share_ targets; the class is not
 * instantiable.
 */
package com.project.thirdloginlib;

public final class R$id {

  public static int close = 2131296546;

  public static int share_friend = 2131297432;

  public static int share_qq = 2131297433;

  public static int share_title = 2131297434;

  public static int share_wx = 2131297435;

  private R$id() {
  }
}
