/*
 * Holds the layout resource id as a static non-final int; never instantiated.
 */
package com.project.otalibrary;

public final class R$layout {
  public static int download_dialog = 2131493004;

  private R$layout() {
  }
}
