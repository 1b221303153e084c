/*
 * Lists integer ids for eleven layout resources, one static field each, sorted by name.
 */
package com.project.device_module;

public final class R$layout {
    public static int activity_device = 0x7f0c001f;
    public static int auth_code_fragment = 0x7f0c0046;
    public static int auth_set_pwd_fragment = 0x7f0c0047;
    public static int custom_error_page = 0x7f0c006d;
    public static int device_fragment_recode = 0x7f0c0080;
    public static int device_fragment_start = 0x7f0c0081;
    public static int device_fragment_success = 0x7f0c0082;
    public static int device_fragment_wifi = 0x7f0c0083;
    public static int dialog_list_wifi = 0x7f0c0085;
    public static int dialog_list_wifi_item = 0x7f0c0086;
    public static int user_fragment_bind_device = 0x7f0c0176;

    /**
     * The private constructor prevents instances, so the fields are reached only statically.
     */
    private R$layout() {
    }
}
