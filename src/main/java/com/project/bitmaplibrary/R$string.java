/*
 * Holds the app_name int constant, and the private constructor blocks instances.
 */
package com.project.bitmaplibrary;

public final class R$string {
  public static int app_name = 2131951700;

  private R$string() {
  }
}
