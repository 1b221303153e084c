/*
 * Integer resource id of the application theme style.
 */
package com.project.smart;

public final class R$style {
  private R$style() {}

  public static int AppTheme = 0x7f14000c;
}
