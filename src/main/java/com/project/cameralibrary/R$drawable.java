/*
 * Holds named int constants for drawable-style names such as icons and a round button background.
 * The constructor is private.
 */
package com.project.cameralibrary;

public final class R$drawable {
  private R$drawable() {}

  public static int bg_button_round = 2131230858;

  public static int ic_arrow_back = 2131231051;

  public static int ic_delete = 2131231078;

  public static int ic_no_picture = 2131231108;

  public static int ic_outline_camera_front = 2131231112;

  public static int ic_outline_camera_rear = 2131231113;

  public static int ic_share = 2131231129;

  public static int ic_take_picture = 2131231130;

  public static int ic_timer_off = 2131231131;
}
