/*
 * Integer resource ids for layout files; each binding class passes one of them to
 * LayoutInflater.inflate, for instance new_fragment_take_video in NewFragmentTakeVideoBinding.
 */
package com.project.skill;

public final class R$layout {
  /**
   * Inflated by ActivitySkillBinding, whose root must be a FrameLayout for bind to succeed.
   */
  public static int activity_skill = 2131492910;

  public static int activity_takeupload = 2131492913;

  public static int adapter_banner_item = 2131492919;

  public static int adapter_skill_item = 2131492927;

  public static int adapter_user_fd_item = 2131492928;

  public static int custom_skill_item = 2131492975;

  public static int new_fragment_take_video = 2131493126;

  public static int skill_fragment_details = 2131493206;

  public static int skill_fragment_item = 2131493207;

  public static int skill_fragment_search = 2131493208;

  public static int skill_fragment_take_video = 2131493209;

  public static int skill_new_fragment_main = 2131493210;

  public static int skill_smart_segment_view = 2131493211;

  public static int view_pic_video = 2131493260;

  private R$layout() {}
}
