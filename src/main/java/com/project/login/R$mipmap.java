/*
 * Holds mipmap image resource ids for this package. Callers pass them to the platform's drawable
 * lookups, which pick the density-specific image at runtime.
 */
package com.project.login;

/**
 * The ids rise with the field names sorted as strings, so ic_m_user (2131690000) follows ic_m_pwd
 * (2131689996). The fields are not final.
 */
public final class R$mipmap {
    public static int exclamation = 2131689513;
    public static int ic_app_icon = 2131689528;
    public static int ic_m_close = 2131689984;
    public static int ic_m_close_b = 2131689985;
    public static int ic_m_code = 2131689986;
    public static int ic_m_open = 2131689993;
    public static int ic_m_open_b = 2131689994;
    public static int ic_m_pwd = 2131689996;
    public static int ic_m_user = 2131690000;
    public static int ic_n_login_bg = 2131690083;
    public static int ic_n_login_edit_bg = 2131690084;
    public static int ic_n_login_input_bg = 2131690085;
    public static int ic_n_login_left = 2131690086;
    public static int ic_n_login_qq = 2131690087;
    public static int ic_n_login_top = 2131690088;
    public static int ic_n_login_ver_bg = 2131690089;
    public static int ic_n_login_wx = 2131690090;
    public static int img_change_sercice_icon = 2131690152;
    public static int qustion = 2131690177;
    public static int version_selected_icon = 2131690195;
    private R$mipmap() {}
}
