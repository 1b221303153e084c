/*
 * Holds the string resource ids this module refers to, as static int fields named after the
 * resources.
 */
package com.project.figure;

public final class R$string {
    private R$string() {
    }
    /**
     * These fields are static but not final, so they are not compile-time constants, and
     * referencing code reads each value at run time.
     */
    public static int adapter_add = 2131951686;
    /**
     * Holds the same integer as app_name in the faceunitylibrary string holder, so both fields
     * carry one resource id.
     */
    public static int app_name = 2131951700;
    public static int bind_device_tip = 2131951726;
    public static int ff_edit = 2131951975;
    public static int figure_capture_error = 2131951989;
    public static int figure_del_success = 2131951990;
    public static int figure_down_error = 2131951991;
    public static int figure_error_to_refresh = 2131951992;
    public static int figure_load_error = 2131951995;
    public static int figure_max_num = 2131951996;
    public static int figure_no_data_change = 2131951998;
    public static int figure_null = 2131952001;
    public static int figure_save_success = 2131952002;
    public static int figure_sync_no_del = 2131952003;
    public static int figure_sync_ok = 2131952004;
    public static int figure_upload_error = 2131952005;
    public static int image_default_title = 2131952034;
    public static int image_resume_cancel = 2131952035;
    public static int image_resume_confirm = 2131952036;
    public static int image_resume_failed = 2131952037;
    public static int image_resume_net_error = 2131952038;
    public static int image_resume_success = 2131952039;
    public static int image_resume_syncing_toast = 2131952040;
    public static int image_resume_tips = 2131952041;
    public static int image_resume_title = 2131952042;
    public static int image_resuming_toast = 2131952043;
    public static int image_synced_resuming_toast = 2131952045;
    public static int myImage_Synchronize = 2131952197;
}
