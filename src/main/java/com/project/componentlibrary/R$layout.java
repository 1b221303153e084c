package com.project.componentlibrary;

/**
 * Layout resource ids for inflating this library's screens and list footers.
 */
public final class R$layout {
    /**
     * This class only holds static ids and cannot be instantiated.
     */
    private R$layout() {}
    /**
     * Layout mapping for base_top_layout
     */
    public static int base_top_layout                               = 2131492936;

    /**
     * Layout mapping for fragment_webview
     */
    public static int fragment_webview                              = 2131493037;

    /**
     * Layout mapping for issue_voice_layout
     */
    public static int issue_voice_layout                            = 2131493045;

    /**
     * Layout mapping for view_clause
     */
    public static int view_clause                                   = 2131493257;

    /**
     * Layout mapping for view_load_more
     */
    public static int view_load_more                                = 2131493258;

}
