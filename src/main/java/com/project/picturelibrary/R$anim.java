/*
 * Holds the integer identifiers of the library's animation and interpolator resources as public
 * static fields, so that code can refer to each animation by a constant instead of a literal
 * number.
 */
package com.project.picturelibrary;

public final class R$anim {
    public static int a3 = 2130771968;
    public static int a5 = 2130771969;
    public static int down_out = 2130772002;
    public static int fade_in = 2130772003;
    public static int fade_out = 2130772004;
    public static int modal_in = 2130772018;
    public static int modal_out = 2130772019;
    public static int photo_album_dismiss = 2130772027;
    public static int photo_album_show = 2130772028;
    public static int photo_anticipate_interpolator = 2130772029;
    public static int photo_overshoot_interpolator = 2130772030;
    public static int up_in = 2130772040;

    /**
     * The constructor is private and empty, so the class is never instantiated and only serves as
     * a holder of static values.
     */
    private R$anim() {
    }
}
