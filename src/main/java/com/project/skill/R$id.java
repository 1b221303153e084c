/*
 * Integer resource ids for the views in this module's layouts; the binding classes look views up
 * under these names and throw a NullPointerException naming the id when a required one is absent.
 */
package com.project.skill;

public final class R$id {
  /**
   * AdapterUserFdItemBinding.bind requires all three ad_user_fd views and checks them in this
   * order.
   */
  public static int ad_user_fd_status_tv = 2131296371;

  public static int ad_user_fd_time_tv = 2131296372;

  public static int ad_user_fd_title_tv = 2131296373;

  /**
   * The four adapter_skill ids are the children AdapterSkillItemBinding.bind needs; it turns an id
   * back into its name only for its error message.
   */
  public static int adapter_skill_decs_tv = 2131296379;

  public static int adapter_skill_item_iv = 2131296380;

  public static int adapter_skill_label_iv = 2131296381;

  public static int adapter_skill_name_tv = 2131296382;

  /**
   * NewFragmentTakeVideoBinding.bind looks up back first, then btnGallery, btnSwitchCamera and
   * cc_progress_bar, then picVideoView, previewView and uploadProgressBar.
   */
  public static int back = 2131296426;

  public static int btnGallery = 2131296461;

  public static int btnSwitchCamera = 2131296463;

  public static int cc_progress_bar = 2131296482;

  public static int fragment_container = 2131296853;

  public static int image = 2131296907;

  public static int main_at_banner = 2131297055;

  public static int nestedScrollView = 2131297181;

  /**
   * The view under picVideoView is bound again as a nested ViewPicVideoBinding.
   */
  public static int picVideoView = 2131297268;

  public static int picture = 2131297269;

  public static int previewView = 2131297295;

  public static int skill_fg_date_tv = 2131297453;

  public static int skill_fg_dt_add_sit = 2131297454;

  public static int skill_fg_dt_full_tv = 2131297455;

  public static int skill_fg_dt_icon_iv = 2131297456;

  public static int skill_fg_dt_kg_label = 2131297457;

  public static int skill_fg_dt_name_tv = 2131297458;

  public static int skill_fg_item_rv = 2131297459;

  public static int skill_fg_item_srl = 2131297460;

  public static int skill_fg_jz_rl = 2131297461;

  public static int skill_fg_nz_rl = 2131297462;

  public static int skill_fg_pb = 2131297463;

  public static int skill_fg_search_et = 2131297467;

  public static int skill_fg_search_iv = 2131297468;

  public static int skill_fg_search_tag_tll = 2131297469;

  public static int skill_fg_tab_layout = 2131297470;

  public static int skill_fg_take_fpb = 2131297471;

  public static int skill_fg_take_jcv = 2131297472;

  public static int skill_fg_tip_tv = 2131297473;

  public static int skill_fg_viewpager = 2131297483;

  public static int skill_main_top_ll = 2131297484;

  public static int table_pager_view = 2131297564;

  public static int top_color_left_iv = 2131297636;

  public static int top_color_right_iv = 2131297637;

  public static int top_color_title_tv = 2131297638;

  public static int tv_unbind = 2131297691;

  public static int upload = 2131297705;

  public static int uploadProgressBar = 2131297706;

  public static int video = 2131297801;

  private R$id() {}
}
