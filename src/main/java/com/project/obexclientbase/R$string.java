/*
 * Names int ids for the module's string resources: the app name, network tips, bottom menu labels
 * and a download toast.
 */
package com.project.obexclientbase;

public final class R$string {

    private R$string() {
    }

    /*项目名称*/
    public static int app_name = 2131951700;


    public static int net_tip_data=2131952202;
    public static int net_tip_no_WiFi=2131952204;

    public static int menu_home=2131952125;
    public static int menu_figure=2131952124;
    public static int menu_skill=2131952127;

    public static int menu_mine=2131952126;



    public static int toast_down_apk_tip=2131952462;
}
