/*
 * Lists integer resource ids for four drawable resources, one static field each, and allows no
 * instances.
 */
package com.project.device_module;

public final class R$drawable {
    public static int btn_submit_selector = 0x7f0800ad;
    public static int ic_n_login_ver_code = 0x7f080181;
    public static int ic_n_submit_default_bg = 0x7f080182;
    public static int ic_n_submit_select_bg = 0x7f080183;

    private R$drawable() {
    }
}
