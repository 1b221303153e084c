/*
 * Holds four named int constants, reachable only statically because the constructor is private.
 */
package com.project.cameralibrary;

public final class R$color {
  private R$color() {}

  public static int colorAccent = 2131099707;

  public static int colorButtonGreyBg = 2131099708;

  public static int colorPrimary = 2131099709;

  public static int colorPrimaryDark = 2131099710;
}
