package com.project.ble_pair;

/**
 * Holds the nav_graph int constant, and the private constructor blocks instances.
 */
public final class R$navigation {
  public static int nav_graph = 2131755009;

  private R$navigation() {
  }
}
