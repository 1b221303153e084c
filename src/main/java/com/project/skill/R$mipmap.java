/*
 * Integer resource ids for mipmap image resources, held in static fields of a class with a private
 * constructor; code refers to the field names, and the Resources API turns each id into an image
 * at run time.
 */
package com.project.skill;

public final class R$mipmap {
  public static int ic_banner_default = 2131689529;

  public static int ic_banner_select = 2131689530;

  public static int ic_banner_text_bg = 2131689531;

  public static int ic_banner_tip = 2131689532;

  public static int ic_banner_w_default = 2131689533;

  public static int ic_banner_w_select = 2131689534;

  public static int ic_camera = 2131689537;

  public static int ic_default_portrait = 2131689936;

  public static int ic_launcher = 2131689974;

  public static int ic_launcher_round = 2131689975;

  public static int ic_search = 2131690127;

  public static int ic_search_h = 2131690128;

  public static int ic_skill_item_bg = 2131690137;

  public static int ic_skill_kg_label = 2131690138;

  public static int ic_skill_remind = 2131690139;

  public static int ic_skill_right_arrow = 2131690140;

  public static int ic_skill_text_bg = 2131690141;

  public static int ic_skill_znjj = 2131690142;

  private R$mipmap() {}
}
