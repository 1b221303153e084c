/*
 * Names int ids for the module's mipmap icons, including launcher icons and the ic_main_* tab
 * icons, each of which comes in a plain and an _s form.
 */
package com.project.obexclientbase;

public final class R$mipmap {
    private R$mipmap() {
    }

    public static int ic_bottom_shade = 2131689536;


    public static int ic_launcher_round = 2131689975;

    public static int ic_launcher=2131689974;

    /**
     * Each _s id is one above its plain partner because ids follow name order; for example,
     * ic_main_home is 2131690006 and ic_main_home_s is 2131690007.
     */
    public static int ic_main_home_s=2131690007;

    public static int ic_main_home=2131690006;

    public static int ic_main_m=2131690008;

    public static int ic_main_m_s=2131690009;

    public static int ic_main_sk=2131690010;

    public static int ic_main_sk_s=2131690011;

    public static int ic_main_ff=2131690004;
    public static int ic_main_ff_s=2131690005;



    public static int app_icon3=2131689474;

    public static int ic_app_icon=2131689528;
}
