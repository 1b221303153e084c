/*
 * Maps string names to integer resource IDs with type byte 0x13; passing one to
 * Resources.getString returns the text for the current locale. Values rise with the alphabetical
 * field order and are read at run time, since the fields are not final.
 */
package com.project.u3dmodule;

public final class R$string {
    public static int app_name = 0x7f130054;
    public static int errcode_cancel = 0x7f13012c;
    public static int ff_figure_select = 0x7f130168;
    public static int ff_load = 0x7f130169;
    public static int ff_qq_tip = 0x7f13016b;
    public static int ff_share_failed = 0x7f13016f;
    public static int ff_share_success = 0x7f130170;
    public static int ff_wait = 0x7f130172;
    /**
     * The seventeen figure_* string IDs fill entries 0x175 through 0x185 without gaps.
     */
    public static int figure_capture_error = 0x7f130175;
    public static int figure_del_success = 0x7f130176;
    public static int figure_down_error = 0x7f130177;
    public static int figure_error_to_refresh = 0x7f130178;
    public static int figure_file_error = 0x7f130179;
    public static int figure_file_path_error = 0x7f13017a;
    public static int figure_load_error = 0x7f13017b;
    public static int figure_max_num = 0x7f13017c;
    public static int figure_name_repeat = 0x7f13017d;
    public static int figure_no_data_change = 0x7f13017e;
    public static int figure_no_face = 0x7f13017f;
    public static int figure_no_net_to_p2a = 0x7f130180;
    public static int figure_null = 0x7f130181;
    public static int figure_save_success = 0x7f130182;
    public static int figure_sync_no_del = 0x7f130183;
    public static int figure_sync_ok = 0x7f130184;
    public static int figure_upload_error = 0x7f130185;
    public static int image_ImageDownFailed = 0x7f13019f;
    public static int image_changeName_failed = 0x7f1301a1;
    public static int image_synced_failed = 0x7f1301ac;
    public static int image_synced_success = 0x7f1301ae;
    public static int install_no_qq = 0x7f1301b6;
    public static int install_no_wx = 0x7f1301b7;
    public static int menu_figure = 0x7f1301fc;
    public static int myImgae_Irrevocable_data_Tips = 0x7f130246;
    /**
     * The four p2a_* IDs are consecutive, 0x25e to 0x261; for p2a_1105 the value 0x7f13025e splits
     * into package 0x7f, type 0x13 and entry 0x025e.
     */
    public static int p2a_1105 = 0x7f13025e;
    public static int p2a_error_msg_failed = 0x7f13025f;
    public static int p2a_error_msg_otherError = 0x7f130260;
    public static int p2a_error_net = 0x7f130261;

    /**
     * The private constructor blocks instantiation, so only the static fields are used.
     */
    private R$string() {}
}
