/*
 * Holds the resource id of this module's corner_background drawable as a static int.
 */
package com.project.issuemodule;

public final class R$drawable {
  public static int corner_background = 2131230930;

  private R$drawable() {}
}
