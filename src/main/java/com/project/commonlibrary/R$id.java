/*
 * Holds ids for the views named in the library's layouts, one non-final static field per name, in
 * name order with rising values.
 */
package com.project.commonlibrary;

public final class R$id {
    public static int add_iv = 2131296385;
    public static int circle = 2131296537;
    public static int dialog_save_name_et = 2131296639;
    public static int dialog_save_tip_tv = 2131296640;
    /**
     * The dialog_tip_ fields take consecutive values 2131296647 to 2131296651, ordered content,
     * left, middle line, right, title.
     */
    public static int dialog_tip_content_tv = 2131296647;
    public static int dialog_tip_left_tv = 2131296648;
    public static int dialog_tip_middle_line = 2131296649;
    public static int dialog_tip_right_tv = 2131296650;
    public static int dialog_tip_title_tv = 2131296651;
    public static int ll_bottom_operation = 2131297014;
    public static int main_at_container = 2131297056;
    public static int permission_dialog_content = 2131297261;
    public static int permission_dialog_title = 2131297262;
    public static int progressBar = 2131297301;
    public static int rect = 2131297322;
    public static int rtv_left = 2131297371;
    public static int rtv_right = 2131297372;
    /**
     * Names compare character by character, so rtv_right (2131297372) precedes scrollView
     * (2131297389).
     */
    public static int scrollView = 2131297389;
    public static int txt_toast = 2131297693;

    private R$id() {
    }
}
