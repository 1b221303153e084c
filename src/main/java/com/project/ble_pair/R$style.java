package com.project.ble_pair;

/**
 * Theme style IDs. The theme and its base are separate resources.
 */
public final class R$style {
  public static int Base_Theme_Aofei = 2132017230;

  public static int Theme_Aofei = 2132017771;

  private R$style() {
  }
}
