package com.project.thirdloginlib;

/**
 * Resource IDs of the close, friebd_circle, qq and wx mipmap images, held as static integers.
 */
public final class R$mipmap {

  public static int close = 2131689505;

  public static int friebd_circle = 2131689517;

  public static int qq = 2131690176;

  public static int wx = 2131690200;

  private R$mipmap() {
  }
}
