/*
 * Holds integer IDs for two array resources, consecutive values 0x7f030000 and 0x7f030001.
 */
package com.project.mine;

public final class R$array {
  public static int reply_entries = 0x7f030000;

  public static int reply_values = 0x7f030001;

  private R$array() {
  }
}
