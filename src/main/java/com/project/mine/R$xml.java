/*
 * Maps two XML resource names to integer IDs with the 0x7f16 prefix.
 */
package com.project.mine;

public final class R$xml {
  public static int file_paths_pulic = 0x7f160003;

  public static int root_preferences = 0x7f160007;

  private R$xml() {
  }
}
