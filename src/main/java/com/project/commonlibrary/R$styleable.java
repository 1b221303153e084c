/*
 * Groups the CircleImageView attribute ids into one array and names each position with an index
 * constant.
 */
package com.project.commonlibrary;

public final class R$styleable {
    public static int[] CircleImageView = {2130968731, 2130968732, 2130968733, 2130969783, 2130969815};
    public static int CircleImageView_border_color = 0;
    public static int CircleImageView_border_overlay = 1;
    public static int CircleImageView_border_width = 2;
    public static int CircleImageView_round_radius = 3;
    /**
     * Index 4 reads 2130969815, the same value as R$attr.shape.
     */
    public static int CircleImageView_shape = 4;

    private R$styleable() {
    }
}
