/*
 * Resource ID of the share_corner drawable; the class cannot be instantiated.
 */
package com.project.thirdloginlib;

public final class R$drawable {

  public static int share_corner = 2131231249;

  private R$drawable() {
  }
}
