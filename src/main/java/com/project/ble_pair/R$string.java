package com.project.ble_pair;

/**
 * Named int constants for the pairing flow's text: scanning, connecting, Wi-Fi configuration,
 * binding and navigation labels. The private constructor blocks instances.
 */
public final class R$string {
  /**
   * These fields are static but not final. Any code can reassign them, and they cannot be used as
   * case labels in a switch.
   */
  public static int action_settings = 2131951683;

  /**
   * This holds the same value as app_name in the bitmaplibrary R$string, 2131951700.
   */
  public static int app_name = 2131951700;

  public static int bind_fail_has_binded = 2131951728;

  public static int bluetooth_disconnected = 2131951731;

  public static int config_fail = 2131951811;

  public static int configuration_completed_device_bound = 2131951812;

  public static int configuration_successful = 2131951813;

  public static int configuring_network = 2131951814;

  public static int connect_fail = 2131951816;

  public static int connecting = 2131951817;

  public static int enter_password = 2131951915;

  public static int first_fragment_label = 2131952008;

  public static int input_wifi_name = 2131952053;

  public static int machine_config_network = 2131952100;

  public static int next = 2131952207;

  public static int press_device_top = 2131952288;

  public static int previous = 2131952290;

  public static int ready_to_connect = 2131952304;

  public static int rebind = 2131952305;

  public static int reconfig = 2131952307;

  public static int reconnect = 2131952308;

  public static int rescan = 2131952332;

  public static int return_guidance_page = 2131952334;

  public static int rewrite = 2131952335;

  public static int scan_fail = 2131952338;

  public static int second_fragment_label = 2131952344;

  public static int start_config = 2131952417;

  public static int start_connect = 2131952418;

  public static int start_experiencing = 2131952420;

  public static int stay_charging = 2131952424;

  public static int wifi_name_password_empty = 2131952701;

  private R$string() {
  }
}
