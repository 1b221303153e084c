package com.project.componentlibrary;

/**
 * Drawable resource ids. Pass them to resource lookups such as ContextCompat.getDrawable, not to
 * code that expects pixel sizes or colors.
 */
public final class R$drawable {
    /**
     * This class only holds static ids and cannot be instantiated.
     */
    private R$drawable() {}
    /**
     * Drawable mapping for dialog_bg_rectangle
     */
    public static int dialog_bg_rectangle                           = 2131230948;

    /**
     * Drawable mapping for ic_chat_lg
     */
    public static int ic_chat_lg                                    = 2131231069;

    /**
     * Drawable mapping for ic_chat_rg
     */
    public static int ic_chat_rg                                    = 2131231070;

    /**
     * Drawable mapping for ic_issue_voice_act
     */
    public static int ic_issue_voice_act                            = 2131231089;

    /**
     * Drawable mapping for ic_issue_voice_def
     */
    public static int ic_issue_voice_def                            = 2131231090;

    /**
     * Drawable mapping for ic_issue_voice_icon
     */
    public static int ic_issue_voice_icon                           = 2131231091;

}
