/*
 * Holds string resource ids for this package's messages, hints and titles. The text itself is
 * resolved from these ids through the platform's resource lookup, which picks the entry for the
 * current locale. The class holds only the integer handles.
 */
package com.project.login;

/**
 * Fields are sorted by name as strings, and the ids rise in the same order. Uppercase letters sort
 * before lowercase ones, so Message_info (2131951629) comes first, ahead of
 * addDevice_scan_bindSuccess.
 */
public final class R$string {
    public static int Message_info = 2131951629;
    public static int addDevice_scan_bindSuccess = 2131951691;
    public static int choose_carefully = 2131951758;
    public static int choose_carefully_tip = 2131951759;
    public static int ck_tip_error = 2131951760;
    public static int dialog_tip_title1 = 2131951905;
    /**
     * The errcode_ entries form one contiguous run, 2131951916 to 2131951921, only because their
     * names sort together.
     */
    public static int errcode_cancel = 2131951916;
    public static int errcode_failed = 2131951917;
    public static int errcode_oauth_success = 2131951918;
    public static int errcode_success = 2131951919;
    public static int errcode_unknown = 2131951920;
    public static int errcode_unsupported = 2131951921;
    public static int html_cp_title = 2131952027;
    public static int html_cp_title2 = 2131952028;
    public static int install_no_qq = 2131952054;
    public static int install_no_wx = 2131952055;
    public static int pwd_error = 2131952296;
    public static int pwd_format_error = 2131952297;
    public static int reset = 2131952333;
    public static int select_version = 2131952349;
    public static int tip = 2131952457;
    public static int tip_detail = 2131952458;
    /**
     * user_Third_Binding (2131952478) precedes user_after_code (2131952532) because T sorts before
     * a.
     */
    public static int user_Third_Binding = 2131952478;
    public static int user_after_code = 2131952532;
    public static int user_auto_register = 2131952533;
    public static int user_code_click = 2131952536;
    public static int user_confirm = 2131952537;
    public static int user_count_down = 2131952539;
    public static int user_forget_pwd = 2131952541;
    public static int user_get_verification_code = 2131952543;
    public static int user_hint_new_password = 2131952544;
    public static int user_hint_phone = 2131952545;
    public static int user_hint_phone1 = 2131952546;
    public static int user_hint_reinput_new_password = 2131952548;
    public static int user_hint_verification_code = 2131952549;
    public static int user_input_pwd = 2131952551;
    /**
     * By the same rule, user_kugou_Third_activation (2131952555) sits just before
     * user_kugou_activation (2131952556).
     */
    public static int user_kugou_Third_activation = 2131952555;
    public static int user_kugou_activation = 2131952556;
    public static int user_kugou_activation_failed = 2131952557;
    public static int user_kugou_activation_success = 2131952558;
    public static int user_kugou_curr_user = 2131952559;
    public static int user_kugou_login_tip = 2131952561;
    public static int user_kugou_logout_failed = 2131952563;
    public static int user_kugou_logout_success = 2131952564;
    public static int user_kugou_not_full = 2131952565;
    public static int user_kugou_validity = 2131952566;
    public static int user_login = 2131952567;
    public static int user_login_failed = 2131952568;
    public static int user_login_success = 2131952569;
    public static int user_name_or_pwd_error = 2131952590;
    public static int user_next = 2131952593;
    public static int user_other_login = 2131952633;
    public static int user_other_qq = 2131952634;
    public static int user_other_wx = 2131952635;
    public static int user_password_success = 2131952636;
    public static int user_phone_email_error = 2131952638;
    public static int user_phone_error = 2131952639;
    public static int user_phone_or_vercode_error = 2131952640;
    public static int user_pwd_compare_error = 2131952643;
    public static int user_pwd_login = 2131952645;
    public static int user_pwd_set_success_and_relogin = 2131952646;
    public static int user_record_pwd = 2131952647;
    public static int user_register = 2131952648;
    public static int user_register_success = 2131952649;
    public static int user_register_title = 2131952650;
    public static int user_resend = 2131952651;
    public static int user_reset_password_failure = 2131952654;
    public static int user_reset_password_success = 2131952655;
    public static int user_send_vercode_to = 2131952656;
    public static int user_send_vercode_to_tips = 2131952657;
    public static int user_set_pwd = 2131952674;
    public static int user_tip_message = 2131952683;
    public static int user_vercode_error = 2131952685;
    public static int user_vercode_error_null = 2131952686;
    public static int user_vercode_input_error = 2131952687;
    /**
     * The fields are not final, so any reassignment changes which text later lookups show.
     */
    public static int user_verification = 2131952688;
    /**
     * The private constructor prevents instances; all access goes through the static fields.
     */
    private R$string() {}
}
