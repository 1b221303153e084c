/*
 * Lists integer ids for this module's string resources, one static field each, sorted by name. A
 * field holds only the id. The text is resolved from Android resources at runtime, so the same id
 * can yield different text under different locale configurations.
 */
package com.project.device_module;

public final class R$string {
    /**
     * Names mix capitalization styles, as in Untie_the_password and device_WiFi_empty. References
     * must match the case exactly, because Java identifiers are case sensitive and
     * device_wifi_empty would not compile.
     */
    public static int Untie_the_password = 0x7f130024;
    public static int addDevice_backMine_tips = 0x7f130048;
    public static int addDevice_backSkill_tips = 0x7f130049;
    public static int addDevice_scan_bindFailed = 0x7f13004a;
    public static int addDevice_scan_bindSuccess = 0x7f13004b;
    public static int bindDevice_electric = 0x7f13005b;
    public static int bindDevice_wifi = 0x7f13005d;
    public static int bind_device_del = 0x7f13006a;
    public static int bind_device_des = 0x7f13006b;
    public static int bind_device_pwd = 0x7f13006c;
    public static int bind_device_relation = 0x7f13006d;
    public static int bind_device_title = 0x7f13006f;
    public static int device_WiFi_empty = 0x7f1300f1;
    public static int device_WiFi_scan = 0x7f1300f4;
    public static int device_bind_Failed = 0x7f1300f5;
    public static int device_bind_d = 0x7f1300f6;
    public static int device_bind_success = 0x7f1300f7;
    public static int device_go_home = 0x7f1300fb;
    public static int device_no_WiFi = 0x7f1300fd;
    public static int device_pwd_set_bind = 0x7f1300ff;
    public static int device_scan_title = 0x7f130101;
    public static int device_start_ok = 0x7f130106;
    public static int device_start_title = 0x7f130107;
    public static int device_unbind_failed = 0x7f130109;
    public static int device_unbind_success = 0x7f13010a;
    public static int get_permission_error = 0x7f13018f;
    public static int html_bind_tip = 0x7f13019a;
    public static int location_permission_description = 0x7f1301d2;
    public static int net_tip_error = 0x7f13024b;
    public static int user_kugou_Third_activation = 0x7f1303ab;
    public static int user_mine_wifi_access = 0x7f1303cc;

    /**
     * The private constructor prevents instances; the class only groups id values.
     */
    private R$string() {
    }
}
