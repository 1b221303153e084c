/*
 * Holds integer resource ids for this module's drawables, keyed by field name; the class cannot be
 * instantiated because its only constructor is private.
 */
package com.project.soundcustomlib;

public final class R$drawable {
    /**
     * The three avatar corner entries share a prefix and take consecutive values.
     */
    public static int avatar_other_corner = 2131230847;
    public static int avatar_select_corner = 2131230848;
    public static int avatar_select_no_bg_corner = 2131230849;
    public static int back = 2131230852;
    public static int circular_progress_bar = 2131230907;
    public static int dialog_corner = 2131230949;
    public static int edit_border = 2131231002;
    public static int gender_selected_border = 2131231035;
    public static int gender_unselect_border = 2131231036;
    public static int maincolor_bg_corner = 2131231155;
    public static int mask = 2131231157;
    public static int record = 2131231237;
    public static int shape_bottom_sheet_dialog = 2131231248;
    public static int sound = 2131231250;

    private R$drawable() {
    }
}
