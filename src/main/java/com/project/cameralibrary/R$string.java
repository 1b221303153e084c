/*
 * Holds five named int constants for text entries, reachable only through static fields.
 */
package com.project.cameralibrary;

public final class R$string {
  private R$string() {}

  public static int app_name = 2131951700;

  public static int open_camera_error = 2131952220;

  public static int skill_video_failled = 2131952395;

  public static int take_image_failed = 2131952438;

  public static int take_image_upLoad = 2131952440;
}
