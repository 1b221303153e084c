/*
 * Names int view ids used by this module's layouts: navigation items, the main container and
 * pager, boot screen images and dialog controls.
 */
package com.project.obexclientbase;

public final class R$id {

    private R$id() {
    }

    public static int navigation_home = 2131297177;
    public static int navigation_figure = 2131297175;
    public static int navigation_skill = 2131297180;

    public static int navigation_mine = 2131297179;
    public static int main_at_viewpager = 2131297057;
    public static int bottom_navigation_bar = 2131296450;

    /**
     * Tip;启动界面
     */
    public static int activity_boot_iv_logo=2131296343;
    public static int activity_boot_img_iv=2131296342;


    public static int main_at_container=2131297056;

    /**
     * This value differs from R$navigation.mobile_navigation, so the two same-named ids can't be
     * swapped for each other.
     */
    public static int mobile_navigation=2131297105;

    public static int dialog_tip_title_tv=2131296651;

    public static int resetTv=2131297344;
    public static int synsTv=2131297561;

    public static int tip_submit_tv=2131297618;


}
