/*
 * Holds the fab_margin int constant, and the private constructor blocks instances.
 */
package com.project.ble_pair;

public final class R$dimen {
  public static int fab_margin = 2131165377;

  private R$dimen() {
  }
}
