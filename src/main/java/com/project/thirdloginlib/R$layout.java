/*
 * Resource ID of the layout_share layout; the class cannot be instantiated.
 */
package com.project.thirdloginlib;

public final class R$layout {

  public static int layout_share = 2131493061;

  private R$layout() {
  }
}
