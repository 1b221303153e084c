/*
 * Holds resource ids for the module's layouts as non-final static ints. fragment_home_main is the
 * layout the data-binding mapper registers, and activity_home, adapter_banner_item,
 * adapter_home_top_item and marquee_view back the view-binding classes.
 */
package com.project.home;

public final class R$layout {
    public static int activity_home = 2131492898;
    public static int adapter_banner_item = 2131492919;
    public static int adapter_home_top_item = 2131492925;
    public static int fragment_home_main = 2131493026;
    public static int marquee_view = 2131493068;
    public static int net_pair_alert_view = 2131493124;
    public static int net_pair_type_item = 2131493125;
    public static int scroll_item_textview = 2131493199;
    public static int unbind_tip_view = 2131493236;

    private R$layout() {
    }
}
