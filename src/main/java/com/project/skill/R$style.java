/*
 * Integer resource ids for style and theme resources, one static field each.
 */
package com.project.skill;

public final class R$style {
  public static int AppTheme = 2132017164;

  public static int TabLayoutTextStyle = 2132017615;

  public static int itemHomeLeft = 2132018397;

  public static int itemHomeRight = 2132018398;

  private R$style() {}
}
