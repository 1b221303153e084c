/*
 * Holds ids for the library's layout resources; dialog_show_edit and dialog_show_tip take adjacent
 * values, 2131493001 and 2131493002.
 */
package com.project.commonlibrary;

public final class R$layout {
    public static int custom_add_device = 2131492969;
    public static int dialog_show_edit = 2131493001;
    public static int dialog_show_tip = 2131493002;
    public static int permission_dialog = 2131493159;
    public static int pw_load = 2131493190;
    public static int view_toast = 2131493261;

    private R$layout() {
    }
}
