/*
 * Named int constants for colours. The private constructor blocks instances.
 */
package com.project.ble_pair;

/**
 * The fields are static but not final, so they are not compile-time constants.
 */
public final class R$color {
  public static int black = 2131099687;

  public static int blue_500 = 2131099689;

  public static int purple_200 = 2131100683;

  public static int purple_500 = 2131100684;

  public static int purple_700 = 2131100685;

  public static int teal_200 = 2131100700;

  public static int teal_700 = 2131100701;

  public static int white = 2131100738;

  private R$color() {
  }
}
