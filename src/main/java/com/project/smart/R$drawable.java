/*
 * Integer resource ids of the launcher icon's background and foreground drawables.
 */
package com.project.smart;

public final class R$drawable {
  private R$drawable() {}

  public static int ic_launcher_background = 0x7f080175;

  public static int ic_launcher_foreground = 0x7f080176;
}
