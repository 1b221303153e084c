/*
 * Integer resource ids for the module's string resources, one static field per name. Code passes
 * an id to Context.getString or Resources.getString to get the text, which Android picks from the
 * resource set that matches the device configuration, such as its locale. The class itself holds
 * no text, and its private constructor stops instances from being made.
 */
package com.project.skill;

public final class R$string {
  public static int Skill_Detail_SkillName_tips = 2131951643;

  public static int Skill_Detail_saveImage_failure = 2131951644;

  public static int Skill_Detail_saveImage_success = 2131951645;

  public static int Skill_Detail_youAan = 2131951646;

  public static int Skill_saveLocal_failure = 2131951647;

  public static int app_name = 2131951700;

  public static int bind_device_tip = 2131951726;

  public static int errcode_failed = 2131951917;

  public static int errcode_success = 2131951919;

  public static int figure_upload_error = 2131952005;

  public static int select_video_error = 2131952350;

  public static int skillVC_enter_tips = 2131952377;

  public static int skill_All_title = 2131952378;

  public static int skill_Modify_skillName_tips = 2131952379;

  public static int skill_Recommend_title = 2131952380;

  public static int skill_Recreation_title = 2131952381;

  public static int skill_VideoVC_title_tips = 2131952382;

  public static int skill_VideoVC_upload = 2131952383;

  public static int skill_not = 2131952385;

  public static int skill_recommend_list1 = 2131952386;

  public static int skill_recommend_list2 = 2131952387;

  public static int skill_recommend_list3 = 2131952388;

  public static int skill_search_title = 2131952390;

  public static int skill_top_title = 2131952393;

  public static int skill_update_success = 2131952394;

  public static int take_Video_issue = 2131952434;

  public static int take_image__confirm = 2131952436;

  public static int take_image_cancel = 2131952437;

  public static int take_image_issue = 2131952439;

  public static int take_image_upLoad = 2131952440;

  public static int take_success_tip = 2131952443;

  public static int uploading = 2131952477;

  public static int user_ok = 2131952597;

  private R$string() {}
}
