/*
 * Holds mipmap resource ids as static non-final ints; the private constructor blocks instances.
 */
package com.project.otalibrary;

public final class R$mipmap {
  public static int ota_close = 2131690158;

  public static int ota_update = 2131690159;

  private R$mipmap() {
  }
}
