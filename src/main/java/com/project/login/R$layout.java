/*
 * Holds layout resource ids for this package, passed to inflation or to the data-binding mapper.
 * Nine names here, such as fragment_login_pwd and user_fragment_setpwd, match the layouts in that
 * mapper's layoutIndexes. Others, like activity_login or password_view, have no entry there, so
 * getDataBinder returns null for them.
 */
package com.project.login;

/**
 * The ids rise in name order, from activity_kugou (2131492899) to view_login_vercode (2131493259).
 */
public final class R$layout {
    public static int activity_kugou = 2131492899;
    public static int activity_login = 2131492901;
    public static int activity_userpwdsetting = 2131492915;
    public static int choose_version_item = 2131492966;
    public static int fragment_choose_version = 2131493019;
    public static int fragment_email_register_verification = 2131493024;
    public static int fragment_login_pwd = 2131493028;
    public static int fragment_login_vercode = 2131493029;
    public static int fragment_new_user_register = 2131493030;
    public static int kugou_fragment_login = 2131493058;
    public static int password_view = 2131493157;
    public static int password_view_two = 2131493158;
    public static int third_login_view = 2131493220;
    public static int user_fragment_bind = 2131493237;
    public static int user_fragment_clause = 2131493239;
    public static int user_fragment_forget_pwd = 2131493241;
    public static int user_fragment_info_set_pwd = 2131493242;
    public static int user_fragment_register = 2131493247;
    public static int user_fragment_setpwd = 2131493248;
    public static int user_view_login_pwd = 2131493250;
    public static int user_view_register_phone = 2131493251;
    public static int user_view_register_pwd = 2131493252;
    public static int user_view_register_verification = 2131493253;
    public static int user_view_set_pwd_one = 2131493254;
    public static int user_view_set_pwd_two = 2131493255;
    public static int view_login_vercode = 2131493259;
    /**
     * The private constructor keeps the class a static holder.
     */
    private R$layout() {}
}
