/*
 * Holds ids for the five attributes that R$styleable.CircleImageView lists, in the same order.
 */
package com.project.commonlibrary;

public final class R$attr {
    public static int border_color = 2130968731;
    public static int border_overlay = 2130968732;
    public static int border_width = 2130968733;
    public static int round_radius = 2130969783;
    public static int shape = 2130969815;

    private R$attr() {
    }
}
