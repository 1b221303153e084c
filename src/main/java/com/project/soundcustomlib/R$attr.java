/*
 * Holds integer ids for the eight attributes that R$styleable's RingProgressBar array lists in the
 * same order.
 */
package com.project.soundcustomlib;

public final class R$attr {
    public static int max = 2130969543;
    public static int ringColor = 2130969776;
    public static int ringProgressColor = 2130969777;
    public static int ringWidth = 2130969778;
    public static int style = 2130969962;
    public static int textColor = 2130970083;
    public static int textIsShow = 2130970096;
    public static int textSize = 2130970102;

    /**
     * Private so the holder cannot be instantiated.
     */
    private R$attr() {
    }
}
