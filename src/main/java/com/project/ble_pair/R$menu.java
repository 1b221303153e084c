package com.project.ble_pair;

/**
 * Holds the menu_ble_main int constant, and the private constructor blocks instances.
 */
public final class R$menu {
  public static int menu_ble_main = 2131623937;

  private R$menu() {
  }
}
