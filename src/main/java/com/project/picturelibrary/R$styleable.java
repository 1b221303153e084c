/*
 * Describes the attribute set of the zoomable image view: an array of attribute identifiers and
 * index constants that give each attribute's position in that array. A styled-attribute lookup
 * with this array returns values in the same order, so each index constant reads back its own
 * attribute. The array, the index fields and the values in R$attr must stay in step.
 */
package com.project.picturelibrary;

public final class R$styleable {
    public static int[] SubsamplingScaleImageView = {2130968649, 2130969665, 2130969754, 2130969877, 2130970134, 2130970262};
    /**
     * Position 0 holds 2130968649, the value of R$attr.assetName. Likewise panEnabled at 1 is
     * 2130969665, and zoomEnabled at 5 is 2130970262. Adding an attribute means inserting its id
     * into the array and shifting the later indices.
     */
    public static int SubsamplingScaleImageView_assetName = 0;
    public static int SubsamplingScaleImageView_panEnabled = 1;
    public static int SubsamplingScaleImageView_quickScaleEnabled = 2;
    public static int SubsamplingScaleImageView_src = 3;
    public static int SubsamplingScaleImageView_tileBackgroundColor = 4;
    public static int SubsamplingScaleImageView_zoomEnabled = 5;

    private R$styleable() {
    }
}
