/*
 * Holds drawable resource ids, such as the check and submit selector backgrounds, as reassignable
 * static ints. The ids rise in field-name order.
 */
package com.project.login;

public final class R$drawable {
    public static int blue_background_corner = 2131230870;
    public static int btn_check_selector = 2131230874;
    public static int btn_empty_white_bg = 2131230881;
    public static int btn_submit_selector = 2131230893;
    public static int ic_n_login_check_default = 2131231103;
    public static int ic_n_login_check_select = 2131231104;
    public static int ic_n_login_ver_code = 2131231105;
    public static int ic_n_submit_default_bg = 2131231106;
    public static int ic_n_submit_select_bg = 2131231107;
    private R$drawable() {}
}
