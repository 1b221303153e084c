/*
 * Maps the library's colour resource names to integer identifiers so that code and layouts can
 * refer to shared colours by constant.
 */
package com.project.picturelibrary;

public final class R$color {
    public static int bar_grey = 2131099685;
    public static int bar_grey_90 = 2131099686;
    public static int black = 2131099687;
    public static int blue = 2131099688;
    public static int colorPrimary = 2131099709;
    public static int color_4d = 2131099716;
    public static int color_53 = 2131099719;
    public static int color_66 = 2131099723;
    public static int color_69 = 2131099725;
    public static int color_c7 = 2131099743;
    public static int color_f0 = 2131099753;
    public static int color_f2 = 2131099755;
    public static int color_fa = 2131099761;
    public static int color_orange = 2131099768;
    /**
     * These two entries form a pair, one colour for an image overlay in the false state and one
     * for the true state, so any code choosing between them needs both to stay defined.
     */
    public static int image_overlay_false = 2131099855;
    public static int image_overlay_true = 2131099856;
    public static int line_color = 2131099858;
    public static int picture_list_text_color = 2131100671;
    public static int picture_preview_text_color = 2131100672;
    public static int picture_text_selector = 2131100673;
    public static int tab_color_false = 2131100699;
    public static int transparent = 2131100717;
    public static int transparent_db = 2131100718;
    public static int transparent_white = 2131100720;
    public static int white = 2131100738;

    /**
     * The constructor is private, so nothing can create an instance of this constant holder.
     */
    private R$color() {
    }
}
