/*
 * Integer resource ids of this module's accent, primary and dark primary colors.
 */
package com.project.smart;

public final class R$color {
  private R$color() {}

  public static int colorAccent = 0x7f06003b;

  public static int colorPrimary = 0x7f06003d;

  public static int colorPrimaryDark = 0x7f06003e;
}
