/*
 * Lists the integer identifiers of custom attributes that layouts and themes use to configure the
 * library's views and screens. The first group of fields configures a zoomable image view, and the
 * picture_ group holds theme colours, backgrounds and icons for the selector, preview and crop
 * screens. The view attributes reappear by value in R$styleable, so the two classes have to agree.
 */
package com.project.picturelibrary;

public final class R$attr {
    /**
     * This value, and those of panEnabled, quickScaleEnabled, src, tileBackgroundColor and
     * zoomEnabled, are copied into the R$styleable.SubsamplingScaleImageView array. If one changes
     * here and not there, the styled-attribute lookup stops finding that attribute.
     */
    public static int assetName = 2130968649;
    public static int panEnabled = 2130969665;
    /**
     * The picture_ attributes are theme hooks: each names a colour, drawable or style slot that a
     * theme fills in, rather than a value of its own.
     */
    public static int picture_ac_preview_bottom_bg = 2130969682;
    public static int picture_ac_preview_complete_textColor = 2130969683;
    public static int picture_ac_preview_title_bg = 2130969684;
    public static int picture_ac_preview_title_textColor = 2130969685;
    public static int picture_arrow_down_icon = 2130969686;
    public static int picture_arrow_up_icon = 2130969687;
    public static int picture_bottom_bg = 2130969688;
    public static int picture_checked_style = 2130969689;
    public static int picture_complete_textColor = 2130969690;
    public static int picture_crop_status_color = 2130969691;
    public static int picture_crop_title_color = 2130969692;
    public static int picture_crop_toolbar_bg = 2130969693;
    public static int picture_folder_checked_dot = 2130969694;
    public static int picture_leftBack_icon = 2130969695;
    public static int picture_num_style = 2130969696;
    public static int picture_preview_leftBack_icon = 2130969697;
    public static int picture_preview_textColor = 2130969698;
    public static int picture_right_textColor = 2130969699;
    public static int picture_status_color = 2130969700;
    public static int picture_statusFontColor = 2130969701;
    public static int picture_style_checkNumMode = 2130969702;
    public static int picture_style_numComplete = 2130969703;
    public static int picture_title_textColor = 2130969704;
    public static int quickScaleEnabled = 2130969754;
    public static int src = 2130969877;
    public static int tileBackgroundColor = 2130970134;
    public static int zoomEnabled = 2130970262;

    /**
     * The constructor is private, so the class only serves as a namespace for the constants.
     */
    private R$attr() {
    }
}
