package com.project.componentlibrary;

/**
 * Mipmap resource ids. These are a separate resource type from R$drawable, so an id from one class
 * cannot be used in place of the other.
 */
public final class R$mipmap {
    /**
     * This class only holds static ids and cannot be instantiated.
     */
    private R$mipmap() {}
    /**
     * Icon mapping for ic_issue_voice_bg
     */
    public static int ic_issue_voice_bg                             = 2131689970;

    /**
     * Icon mapping for ic_issue_voice_lab
     */
    public static int ic_issue_voice_lab                            = 2131689971;

    /**
     * Icon mapping for ic_left
     */
    public static int ic_left                                       = 2131689976;

    /**
     * Icon mapping for ic_right_add
     */
    public static int ic_right_add                                  = 2131690121;

    /**
     * Icon mapping for ic_right_arrow
     */
    public static int ic_right_arrow                                = 2131690122;

    /**
     * Icon mapping for ic_voice_v_1
     */
    public static int ic_voice_v_1                                  = 2131690148;

    /**
     * Icon mapping for ic_voice_v_2
     */
    public static int ic_voice_v_2                                  = 2131690149;

    /**
     * Icon mapping for ic_voice_v_3
     */
    public static int ic_voice_v_3                                  = 2131690150;

}
