/*
 * Holds drawable resource ids as static non-final ints; never instantiated.
 */
package com.project.otalibrary;

/**
 * The private constructor allows only static access to these ids.
 */
public final class R$drawable {
  public static int custom_progressbar = 2131230936;

  public static int update_corner = 2131231272;

  private R$drawable() {
  }
}
