/*
 * Holds named int constants for size-related names. The private constructor means code uses them
 * only as static fields.
 */
package com.project.cameralibrary;

public final class R$dimen {
  private R$dimen() {}

  public static int button_size_big = 2131165279;

  public static int button_size_shutter = 2131165280;

  public static int button_size_small = 2131165281;

  public static int count_down_text_size = 2131165293;

  /**
   * The margin names follow a family of half, medium and double; fab_margin is listed separately
   * among them.
   */
  public static int double_margin = 2131165372;

  public static int fab_margin = 2131165377;

  public static int half_margin = 2131165400;

  public static int medium_margin = 2131165873;
}
