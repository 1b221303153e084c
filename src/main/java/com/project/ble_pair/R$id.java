/*
 * Named int ids for the fragments, navigation actions, menu item, fab, navigation graph and
 * toolbar. The private constructor blocks instances.
 */
package com.project.ble_pair;

public final class R$id {
  public static int FirstFragment = 2131296266;

  public static int SecondFragment = 2131296279;

  public static int action_FirstFragment_to_SecondFragment = 2131296321;

  public static int action_SecondFragment_to_FirstFragment = 2131296322;

  public static int action_settings = 2131296339;

  /**
   * The binding class passes this value and toolbar to findChildViewById.
   */
  public static int fab = 2131296735;

  public static int nav_graph = 2131297165;

  public static int toolbar = 2131297625;

  private R$id() {
  }
}
