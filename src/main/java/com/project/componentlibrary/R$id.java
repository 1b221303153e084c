package com.project.componentlibrary;

/**
 * View ids used with findViewById on this library's layouts. Each name must match an id declared
 * in those layouts, or the lookup finds nothing.
 */
public final class R$id {
    /**
     * This class only holds static ids and cannot be instantiated.
     */
    private R$id() {}
    /**
     * ID mapping for clause_radio_bt
     */
    public static int clause_radio_bt                                = 2131296540;

    /**
     * ID mapping for clause_text
     */
    public static int clause_text                                    = 2131296541;

    /**
     * ID mapping for common_top_back_iv
     */
    public static int common_top_back_iv                             = 2131296556;

    /**
     * ID mapping for common_top_rl
     */
    public static int common_top_rl                                  = 2131296558;

    /**
     * ID mapping for common_top_title_tv
     */
    public static int common_top_title_tv                            = 2131296560;

    /**
     * ID mapping for fragment_container
     */
    public static int fragment_container                             = 2131296853;

    /**
     * ID mapping for issueAnimIv
     */
    public static int issueAnimIv                                    = 2131296925;

    /**
     * ID mapping for issueAnimIv2
     */
    public static int issueAnimIv2                                   = 2131296926;

    /**
     * ID mapping for issueAnimLl
     */
    public static int issueAnimLl                                    = 2131296927;

    /**
     * ID mapping for issueBtnRl
     */
    public static int issueBtnRl                                     = 2131296928;

    /**
     * ID mapping for issueStatusTv
     */
    public static int issueStatusTv                                  = 2131296930;

    /**
     * ID mapping for issueVoiceTime
     */
    public static int issueVoiceTime                                 = 2131296932;

    /**
     * ID mapping for load_more_load_end_view
     */
    public static int load_more_load_end_view                        = 2131297022;

    /**
     * ID mapping for load_more_load_fail_view
     */
    public static int load_more_load_fail_view                       = 2131297023;

    /**
     * ID mapping for load_more_loading_view
     */
    public static int load_more_loading_view                         = 2131297024;

    /**
     * ID mapping for loading_text
     */
    public static int loading_text                                   = 2131297027;

    /**
     * ID mapping for top_rl
     */
    public static int top_rl                                         = 2131297640;

    /**
     * ID mapping for tv_prompt
     */
    public static int tv_prompt                                      = 2131297681;

    /**
     * ID mapping for webview
     */
    public static int webview                                        = 2131297824;

}
