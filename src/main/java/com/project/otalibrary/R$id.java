/*
 * Holds view resource ids as static non-final ints; the private constructor blocks instances.
 */
package com.project.otalibrary;

public final class R$id {
  public static int close = 2131296546;

  public static int downloadDialog = 2131296663;

  public static int percent = 2131297259;

  public static int progressBar = 2131297301;

  private R$id() {
  }
}
