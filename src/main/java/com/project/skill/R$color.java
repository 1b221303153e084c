/*
 * Maps each color resource name to its integer resource id as a public static field; the private
 * constructor keeps the class from being instantiated.
 */
package com.project.skill;

public final class R$color {
  public static int colorAccent = 2131099707;

  public static int colorPrimary = 2131099709;

  public static int colorPrimaryDark = 2131099710;

  public static int color_4f4f4f = 2131099717;

  public static int color_599cfc = 2131099720;

  public static int color_aa4f4f4f = 2131099737;

  public static int trans = 2131100716;

  public static int white = 2131100738;

  private R$color() {}
}
