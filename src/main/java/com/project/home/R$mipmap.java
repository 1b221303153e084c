/*
 * Holds resource ids for mipmap images, such as the home title, the banner indicators, a default
 * portrait and the scroll background, as non-final static ints.
 */
package com.project.home;

public final class R$mipmap {
    public static int home_title = 2131689520;
    public static int ic_banner_default = 2131689529;
    public static int ic_banner_select = 2131689530;
    public static int ic_banner_tip = 2131689532;
    public static int ic_default_portrait = 2131689936;
    public static int ic_scroll_bg = 2131690126;

    private R$mipmap() {
    }
}
