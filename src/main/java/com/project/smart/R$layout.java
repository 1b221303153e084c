/*
 * Integer resource ids of the module's two activity layouts.
 */
package com.project.smart;

public final class R$layout {
  private R$layout() {}

  public static int activity_smart = 0x7f0c002f;

  public static int activity_web_view = 0x7f0c0034;
}
