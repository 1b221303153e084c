/*
 * Integer resource ids for drawable resources, exposed as static fields and resolved at run time
 * through the Resources API to obtain the actual drawable; the private constructor blocks
 * instances.
 */
package com.project.skill;

public final class R$drawable {
  public static int btn_empty_primary_bg = 2131230880;

  public static int ddd_empty_rectangle = 2131230938;

  public static int ic_app_skill_n_top_bg = 2131231048;

  public static int ic_launcher_background = 2131231093;

  public static int ic_launcher_foreground = 2131231094;

  public static int s_banner01 = 2131231238;

  public static int s_banner02 = 2131231239;

  public static int s_banner03 = 2131231240;

  public static int white_25_rectangle = 2131231277;

  private R$drawable() {}
}
