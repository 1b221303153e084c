/*
 * Maps four attribute names to integer IDs, and R$styleable copies these exact values into its
 * arrays.
 */
package com.project.mine;

public final class R$attr {
  public static int item3_leftImage = 0x7f0402ee;

  public static int item3_title = 0x7f0402ef;

  public static int leftImage = 0x7f040373;

  public static int title = 0x7f04061a;

  private R$attr() {
  }
}
