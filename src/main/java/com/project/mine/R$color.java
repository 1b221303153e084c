/*
 * Maps seven color resource names to integer IDs, which callers hand to resource lookups instead
 * of the color values themselves.
 */
package com.project.mine;

public final class R$color {
  public static int bar_grey = 0x7f060025;

  public static int color_73778b = 0x7f06004f;

  public static int color_969cb6 = 0x7f060054;

  public static int color_d9eafa = 0x7f060062;

  public static int color_f1f0fb = 0x7f06006a;

  public static int color_f8f8f8 = 0x7f06006e;

  public static int color_white = 0x7f06007c;

  private R$color() {
  }
}
