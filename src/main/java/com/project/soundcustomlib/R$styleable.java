/*
 * Describes the RingProgressBar attribute set: the array lists the attribute ids, and each
 * RingProgressBar_ field is an index into it.
 */
package com.project.soundcustomlib;

public final class R$styleable {
    /**
     * This field has no initializer, so its index is the default 0; RingProgressBar[0] equals
     * R$attr.max, and index 7 equals R$attr.textSize.
     */
    public static int RingProgressBar_max;
    public static int RingProgressBar_ringColor = 1;
    public static int RingProgressBar_ringProgressColor = 2;
    public static int RingProgressBar_ringWidth = 3;
    public static int RingProgressBar_style = 4;
    public static int RingProgressBar_textColor = 5;
    public static int RingProgressBar_textIsShow = 6;
    public static int RingProgressBar_textSize = 7;
    public static int[] RingProgressBar = {
        2130969543, 2130969776, 2130969777, 2130969778, 2130969962,
        2130970083, 2130970096, 2130970102
    };

    private R$styleable() {
    }
}
