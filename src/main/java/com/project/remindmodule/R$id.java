/*
 * Holds the integer ids of views used in this module's layouts, with one public static int field
 * per id. The fields are not final, so Java does not inline their values into the code that reads
 * them. Each read fetches the current value, and any code could reassign one.
 */
package com.project.remindmodule;

public final class R$id {
    /**
     * Fields are listed in name order, and their values rise in that same order, e.g. back_iv
     * 2131296427 comes before riv 2131297352.
     */
    public static int ad_remind_action_ll = 2131296362;
    public static int ad_remind_del_rl = 2131296363;
    public static int ad_remind_item_container = 2131296364;
    public static int ad_remind_label_iv = 2131296365;
    public static int ad_remind_menu_iv = 2131296366;
    public static int ad_remind_update_rl = 2131296367;
    public static int ad_user_fd_cycle_tv = 2131296369;
    public static int ad_user_fd_even_tv = 2131296370;
    public static int ad_user_fd_time_tv = 2131296372;
    public static int back_iv = 2131296427;
    public static int common_top_add_iv = 2131296555;
    public static int common_top_back_iv = 2131296556;
    public static int common_top_title_tv = 2131296560;
    public static int custom_c_iv = 2131296596;
    public static int custom_c_tv = 2131296597;
    public static int four = 2131296852;
    public static int l_riv = 2131296993;
    public static int one = 2131297212;
    public static int remAnimIv = 2131297332;
    public static int remDelTv = 2131297333;
    public static int remHintLabTv = 2131297334;
    public static int remMenuLl = 2131297335;
    public static int remTypeTv = 2131297336;
    public static int remVcLabTv = 2131297337;
    public static int remVcTv = 2131297338;
    public static int remVoiceLayout = 2131297339;
    public static int remVrl = 2131297340;
    public static int riv = 2131297352;
    public static int skill_fg_circle_rl = 2131297452;
    public static int skill_fg_remind_empty_rl = 2131297464;
    public static int skill_fg_remind_rv = 2131297465;
    public static int skill_fg_remind_srl = 2131297466;
    public static int skill_fg_title_tv = 2131297474;
    public static int skill_fg_update_c_rl = 2131297475;
    public static int skill_fg_update_circulation_wv = 2131297476;
    public static int skill_fg_update_en_et = 2131297477;
    public static int skill_fg_update_save_tv = 2131297478;
    public static int skill_fg_update_tag_tll = 2131297479;
    public static int skill_fg_update_time_rl = 2131297480;
    public static int skill_fg_update_time_tv = 2131297481;
    public static int skill_fg_update_wheel_wv = 2131297482;
    public static int three = 2131297612;
    public static int tmpRL = 2131297623;
    public static int topRl = 2131297633;
    public static int two = 2131297692;

    /**
     * The private constructor stops instances, so the fields are only reached statically.
     */
    private R$id() {
    }
}
