/*
 * Integer resource ids of the app name and the device unbind result messages.
 */
package com.project.smart;

public final class R$string {
  private R$string() {}

  public static int app_name = 0x7f130054;

  public static int device_unbind_failed = 0x7f130109;

  public static int device_unbind_success = 0x7f13010a;
}
