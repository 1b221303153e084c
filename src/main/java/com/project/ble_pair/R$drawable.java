/*
 * Holds the two launcher drawable int constants, and the private constructor blocks instances.
 */
package com.project.ble_pair;

public final class R$drawable {
  public static int ic_launcher_background = 2131231093;

  public static int ic_launcher_foreground = 2131231094;

  private R$drawable() {
  }
}
