/*
 * Maps eight dimension resource names to integer IDs, while the actual sizes stay in the resource
 * table and are resolved for the current configuration when looked up.
 */
package com.project.mine;

public final class R$dimen {
  public static int app_top_height = 0x7f070053;

  public static int login_pad20 = 0x7f0700e6;

  public static int login_pad35 = 0x7f0700e7;

  public static int login_pad60 = 0x7f0700e8;

  public static int padding_50 = 0x7f070399;

  public static int text_size_12 = 0x7f0703ca;

  public static int text_size_13 = 0x7f0703cb;

  public static int text_size_16 = 0x7f0703ce;

  private R$dimen() {
  }
}
