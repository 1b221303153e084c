package com.project.ble_pair;

/**
 * Holds the activity_ble_main int constant, and the private constructor blocks instances.
 */
public final class R$layout {
  public static int activity_ble_main = 2131492892;

  private R$layout() {
  }
}
