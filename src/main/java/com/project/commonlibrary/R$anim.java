/*
 * Holds int ids for the library's animation resources, one static field per name, in name order
 * with values rising down the list.
 */
package com.project.commonlibrary;

public final class R$anim {
    public static int bottom_in_anim = 2130771982;
    public static int bottom_out_anim = 2130771983;
    public static int pop_in = 2130772031;
    public static int pop_out = 2130772032;
    public static int push_left_in = 2130772033;
    public static int push_left_out = 2130772034;
    public static int push_right_in = 2130772035;
    public static int push_right_out = 2130772036;
    public static int up_in_anim = 2130772041;
    public static int up_out_anim = 2130772042;

    /**
     * Private, so the class is never instantiated.
     */
    private R$anim() {
    }
}
