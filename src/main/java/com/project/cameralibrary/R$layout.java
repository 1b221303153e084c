/*
 * Holds five named int constants for layout names. The class cannot be instantiated.
 */
package com.project.cameralibrary;

public final class R$layout {
  private R$layout() {}

  public static int activity_camera = 2131492894;

  public static int camera_view_layout = 2131492941;

  public static int fragment_camera = 2131493017;

  public static int fragment_preview = 2131493031;

  public static int item_picture = 2131493049;
}
