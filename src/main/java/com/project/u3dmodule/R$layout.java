/*
 * Maps layout names to integer resource IDs with type byte 0x0c, the kind of ID that
 * setContentView or LayoutInflater.inflate takes to build a view tree.
 */
package com.project.u3dmodule;

public final class R$layout {
    public static int adapter_ff_color_item = 0x7f0c0038;
    public static int adapter_ff_content_item = 0x7f0c0039;
    public static int adapter_ff_manager_item = 0x7f0c003a;
    public static int adapter_ff_menu_item = 0x7f0c003b;
    public static int adapter_ff_role_item = 0x7f0c003c;
    public static int custom_color_menu_view = 0x7f0c006b;
    public static int custom_seek_view = 0x7f0c006e;
    public static int custom_sub_menu_view = 0x7f0c0070;
    /**
     * The six u3d* layouts take the contiguous entries 0x166 through 0x16b.
     */
    public static int u3dactivity = 0x7f0c0166;
    public static int u3dcreate_activity = 0x7f0c0167;
    public static int u3dshare_activty = 0x7f0c0168;
    public static int u3dtake_activity = 0x7f0c0169;
    public static int u3dtestactivity = 0x7f0c016a;
    public static int u3dtip_activity = 0x7f0c016b;

    private R$layout() {}
}
