/*
 * Holds the style resource id as a static non-final int; never instantiated.
 */
package com.project.otalibrary;

public final class R$style {
  public static int CustomProgressBar = 2132017447;

  private R$style() {
  }
}
