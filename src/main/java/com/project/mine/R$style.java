/*
 * Maps four style resource names to integer IDs with the 0x7f14 prefix, used wherever a style is
 * applied by number.
 */
package com.project.mine;

public final class R$style {
  public static int CustomRadioBtn = 0x7f140128;

  public static int Theme_ObexClientBase = 0x7f1402d5;

  public static int submitStyle = 0x7f1404f2;

  public static int verCodeStyle = 0x7f1404f9;

  private R$style() {
  }
}
