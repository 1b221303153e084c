/*
 * Lists integer ids for views in this module's layouts, one static field per id name, sorted by
 * name. Every value in the list is distinct. A lookup with one of these ids finds only a view
 * whose layout declares that same id, and it finds nothing when the current layout lacks it.
 */
package com.project.device_module;

public final class R$id {
    public static int auth_code_close_iv = 0x7f0900a2;
    public static int auth_code_submit_tv = 0x7f0900a3;
    public static int auth_code_vinput = 0x7f0900a4;
    public static int bd_fg_add_bind_ll = 0x7f0900b2;
    public static int bd_fg_bind_device_del_tv = 0x7f0900b3;
    public static int bd_fg_bind_device_name_tv = 0x7f0900b4;
    public static int bd_fg_bind_device_pwd_lb_tv = 0x7f0900b5;
    public static int bd_fg_bind_device_pwd_tv = 0x7f0900b6;
    public static int bd_fg_bind_device_rl = 0x7f0900b7;
    public static int bottom_rl = 0x7f0900c6;
    public static int center_rl = 0x7f0900ec;
    public static int d_iv = 0x7f09015d;
    public static int device_error_view = 0x7f090178;
    public static int device_fg_bt_rl = 0x7f090179;
    public static int device_fg_btn_tv = 0x7f09017a;
    public static int device_fg_pb = 0x7f09017b;
    public static int device_fg_pwd_tv = 0x7f09017c;
    public static int device_fg_tip_tv = 0x7f09017d;
    public static int dl_wifi_icon_iv = 0x7f090194;
    public static int dl_wifi_pwd_iv = 0x7f090195;
    public static int dl_wifi_ssid_tv = 0x7f090196;
    public static int dv_fg_electric = 0x7f0901a2;
    public static int dv_fg_go_pw_tv = 0x7f0901a3;
    public static int dv_fg_go_qr_tv = 0x7f0901a4;
    public static int dv_fg_rq_code_bg_rl = 0x7f0901a5;
    public static int dv_fg_rq_code_iv = 0x7f0901a6;
    public static int dv_fg_wifi = 0x7f0901a7;
    public static int dv_fg_wifi_close_iv = 0x7f0901a8;
    public static int dv_fg_wifi_list_rv = 0x7f0901a9;
    public static int dv_fg_wifi_pwd_et = 0x7f0901aa;
    public static int dv_fg_wifi_ssid_et = 0x7f0901ab;
    public static int error_refresh_tv = 0x7f0901c4;
    /**
     * fragment_container and main_at_container are separate ids. Code that places fragments must
     * use the one present in the layout it has inflated.
     */
    public static int fragment_container = 0x7f090255;
    public static int fv_fg_show_wifi_list_iv = 0x7f09025a;
    public static int fv_fg_show_wifi_pwd_iv = 0x7f09025b;
    public static int main_at_container = 0x7f090320;
    public static int switch_language_tv = 0x7f090517;
    public static int switch_pair_type_tv = 0x7f090518;
    public static int tip_1 = 0x7f09054f;
    public static int tip_2 = 0x7f090550;
    public static int tip_tv = 0x7f090553;
    /**
     * topRl and top_rl are distinct ids despite their similar names (0x7f090561 and 0x7f090568).
     * Using one for the other finds a different view or none.
     */
    public static int topRl = 0x7f090561;
    public static int top_ly = 0x7f090567;
    public static int top_rl = 0x7f090568;

    /**
     * The private constructor prevents instances; the class only groups id values.
     */
    private R$id() {
    }
}
