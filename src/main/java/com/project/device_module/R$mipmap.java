/*
 * Lists integer ids for twenty-three mipmap image resources, one static field each, sorted by
 * name. Each field holds only the id; the image itself is loaded from resources wherever the id is
 * passed.
 */
package com.project.device_module;

public final class R$mipmap {
    /**
     * Values are not contiguous, so one id cannot be derived from another by an offset. For
     * example, ic_close is 0x7f0f0046 while the next field, ic_d_qr_code_bg, is 0x7f0f01c7.
     */
    public static int ic_close = 0x7f0f0046;
    public static int ic_d_qr_code_bg = 0x7f0f01c7;
    public static int ic_d_qr_code_out_bg = 0x7f0f01c8;
    public static int ic_d_start_wifi = 0x7f0f01c9;
    public static int ic_d_tip_bg = 0x7f0f01ca;
    public static int ic_d_wifi = 0x7f0f01cb;
    public static int ic_d_wifi_bg = 0x7f0f01cc;
    public static int ic_d_wifi_failed = 0x7f0f01cd;
    public static int ic_d_wifi_success = 0x7f0f01ce;
    public static int ic_d_wifi_w = 0x7f0f01cf;
    public static int ic_home_add = 0x7f0f01ea;
    public static int ic_home_add_text = 0x7f0f01eb;
    public static int ic_m_close_b = 0x7f0f0201;
    public static int ic_m_open_b = 0x7f0f020a;
    public static int ic_m_pwd = 0x7f0f020c;
    public static int ic_n_login_bg = 0x7f0f0263;
    public static int ic_n_login_left = 0x7f0f0266;
    public static int ic_new_device_bg = 0x7f0f026b;
    public static int ic_new_device_close = 0x7f0f026c;
    public static int ic_new_device_ed_bg = 0x7f0f026d;
    public static int ic_new_device_plb = 0x7f0f026e;
    public static int ic_refresh_logo = 0x7f0f0287;
    public static int img_ble_icon = 0x7f0f02a7;

    private R$mipmap() {
    }
}
