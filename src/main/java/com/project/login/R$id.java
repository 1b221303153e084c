/*
 * Holds view id constants for this package as public static int fields. Callers pass them to view
 * lookups such as findViewById to reach widgets inside inflated layouts. The values only identify
 * views, and none of the data-binding code in this package reads them.
 */
package com.project.login;

/**
 * Fields are sorted by name as strings, and the ids rise in the same order from back (2131296426)
 * to wechat_login (2131297825). No two fields share a value.
 */
public final class R$id {
    public static int back = 2131296426;
    public static int confirm_pwd_rl = 2131296565;
    public static int detail = 2131296628;
    public static int forgot_pwd = 2131296851;
    public static int fragment_container = 2131296853;
    public static int item_cl = 2131296954;
    public static int lg_new_user_reg_tv = 2131297006;
    /**
     * Because uppercase letters sort before lowercase ones, loginMain (2131297032) and
     * loginVerificationView (2131297033) follow lg_new_user_reg_tv (2131297006), since g sorts
     * before o.
     */
    public static int loginMain = 2131297032;
    public static int loginVerificationView = 2131297033;
    public static int name = 2131297161;
    public static int next = 2131297192;
    public static int password = 2131297250;
    public static int pwd = 2131297308;
    public static int pwd_edit_text = 2131297309;
    public static int pwd_show_iv = 2131297310;
    public static int pwd_two_show_iv = 2131297311;
    public static int qq_login = 2131297312;
    public static int recycler_view = 2131297326;
    /**
     * The same character order puts regGetCodeTv (2131297329) before reg_phone_et (2131297330),
     * because G sorts before the underscore.
     */
    public static int regGetCodeTv = 2131297329;
    public static int reg_phone_et = 2131297330;
    public static int reg_ver_code_et = 2131297331;
    public static int selected_iv = 2131297423;
    public static int thirdLoginView = 2131297611;
    public static int tip_ll = 2131297617;
    public static int title = 2131297620;
    public static int top_rl = 2131297640;
    public static int ul_tv = 2131297698;
    /**
     * userViewSetPwdOneView (2131297710) precedes every user_ name for the same reason: V sorts
     * before the underscore.
     */
    public static int userViewSetPwdOneView = 2131297710;
    public static int user_fg_info_pwd_code_et = 2131297726;
    public static int user_fg_info_pwd_code_rl = 2131297727;
    public static int user_fg_info_pwd_get_code_tv = 2131297728;
    public static int user_fg_info_pwd_phone_rl = 2131297729;
    public static int user_fg_info_pwd_phone_tv = 2131297730;
    public static int user_fg_info_pwd_submit_tv = 2131297732;
    public static int user_fg_login_pwd_layout = 2131297734;
    public static int user_set_pwd_one_layout = 2131297739;
    public static int user_set_pwd_two_layout = 2131297740;
    public static int user_view_login_pwd_rl = 2131297741;
    public static int uv_confirm_tv = 2131297746;
    /**
     * The uv_email_ ids sit between uv_confirm_tv and uv_fg_ only because of name order, not
     * because of where they appear on screen.
     */
    public static int uv_email_confirm_tv = 2131297747;
    public static int uv_email_fg_pwd_pwd_et = 2131297748;
    public static int uv_email_fg_pwd_show_iv = 2131297749;
    public static int uv_email_rg_code_input_vt = 2131297750;
    public static int uv_email_rg_code_phone_tv = 2131297751;
    public static int uv_email_rg_count_tv = 2131297752;
    public static int uv_email_rg_resend_tv = 2131297753;
    public static int uv_email_rg_verification_tv = 2131297754;
    public static int uv_fg_forget_pwd_click_tv = 2131297755;
    public static int uv_fg_forget_pwd_ver_code_et = 2131297756;
    public static int uv_fg_pwd_click_tv = 2131297757;
    public static int uv_fg_pwd_next_tv = 2131297758;
    public static int uv_fg_pwd_phone_et = 2131297759;
    public static int uv_fg_pwd_pwd_et = 2131297760;
    public static int uv_fg_pwd_pwd_view = 2131297761;
    public static int uv_fg_pwd_set_pwd_et1 = 2131297762;
    public static int uv_fg_pwd_set_pwd_et2 = 2131297763;
    public static int uv_fg_pwd_submit_pwd_tv = 2131297764;
    public static int uv_fg_pwd_submit_tv = 2131297765;
    public static int uv_fg_pwd_switch_version_ll = 2131297766;
    public static int uv_fg_pwd_switch_version_tv = 2131297767;
    public static int uv_fg_pwd_tv = 2131297768;
    public static int uv_fg_pwd_ver_code_et = 2131297769;
    public static int uv_fg_tip_msg_tv = 2131297770;
    public static int uv_fg_tip_select_rb = 2131297771;
    public static int uv_fg_vf_code_tv = 2131297772;
    public static int uv_kugou_logout_pb = 2131297774;
    public static int uv_lvc_click_tv = 2131297776;
    public static int uv_lvc_login_tip_tv = 2131297777;
    public static int uv_lvc_login_tv = 2131297778;
    public static int uv_lvc_phone_et = 2131297780;
    public static int uv_lvc_ver_code_et = 2131297781;
    public static int uv_rg_code_input_vt = 2131297782;
    public static int uv_rg_code_phone_tv = 2131297783;
    public static int uv_rg_count_tv = 2131297784;
    public static int uv_rg_get_code_tv = 2131297785;
    public static int uv_rg_phone_et = 2131297786;
    public static int uv_rg_phone_select_rb = 2131297787;
    public static int uv_rg_phone_tv = 2131297788;
    public static int uv_rg_pwd_tv = 2131297789;
    public static int uv_rg_resend_tv = 2131297790;
    public static int uv_rg_select_pwd_rb = 2131297791;
    public static int uv_rg_set_pwd_et = 2131297792;
    public static int uv_rg_show_pwd_iv = 2131297793;
    public static int uv_rg_submit_pwd_tv = 2131297794;
    public static int uv_rg_tip_msg_tv = 2131297795;
    public static int uv_rg_verification_tv = 2131297796;
    public static int uv_tip_select_rb = 2131297797;
    public static int wechat_login = 2131297825;
    /**
     * The fields are not final, so an assignment anywhere changes the id every later lookup uses.
     * The private constructor prevents instances.
     */
    private R$id() {}
}
