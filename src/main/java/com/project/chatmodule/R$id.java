/*
 * Holds the view ID resources this module declares, as static int fields that layouts and code use
 * to find individual views. The values rise strictly down the list, so every ID here is distinct
 * from every other. Because the fields are static but not final, they are read at run time and
 * cannot be used as switch case labels. Several names also appear in R$mipmap with different
 * values, so the class a name comes from decides which resource it refers to.
 */
package com.project.chatmodule;

public final class R$id {
    public static int ad_ff_content_bg_view = 2131296354;
    public static int ad_ff_main_rl = 2131296355;
    public static int adapter_home_answer_tv = 2131296375;
    public static int adapter_home_ask_tv = 2131296376;
    public static int adapter_home_time_tv = 2131296377;
    public static int animIv = 2131296406;
    public static int answerAvatar = 2131296409;
    public static int answering = 2131296410;
    public static int avatar = 2131296425;
    /**
     * The view ID back (2131296426) differs from the mipmap back (2131689480). Passing one where
     * the other is expected finds the wrong resource or none.
     */
    public static int back = 2131296426;
    public static int bottomView = 2131296448;
    public static int chatContentEt = 2131296497;
    public static int chatControlV = 2131296498;
    public static int chatEmptyTv = 2131296499;
    public static int chatErrorView = 2131296500;
    public static int chatLl = 2131296501;
    public static int chatMainLl = 2131296502;
    public static int chatRepealIv = 2131296503;
    public static int chatSendTv = 2131296504;
    public static int chatSwitchEOrIIv = 2131296505;
    public static int chatVoiceIv = 2131296506;
    public static int chatVoiceLabelIv = 2131296507;
    public static int chatVoiceLayout = 2131296508;
    public static int chatVoiceTipTv = 2131296509;
    public static int chatVoiceVv = 2131296510;
    public static int chat_del_tv = 2131296511;
    public static int chat_detail = 2131296512;
    public static int chat_emoji_iv = 2131296513;
    public static int chat_emoji_name_tv = 2131296514;
    public static int chat_full_load = 2131296515;
    public static int chat_gif_iv = 2131296516;
    public static int chat_it_anim_iv = 2131296517;
    public static int chat_it_error_iv = 2131296518;
    public static int chat_it_message_rl = 2131296519;
    public static int chat_it_message_time_tv = 2131296520;
    public static int chat_it_message_tv = 2131296521;
    public static int chat_it_msg_main_ll = 2131296522;
    public static int chat_it_read_tv = 2131296523;
    public static int chat_it_send_st_pb = 2131296524;
    public static int chat_ppt_activity_save = 2131296525;
    public static int chat_repeal_tv = 2131296526;
    public static int chat_word_activity_copy = 2131296527;
    public static int chat_word_activity_save = 2131296528;
    public static int chat_word_activity_share = 2131296529;
    public static int chat_word_img = 2131296530;
    public static int chat_word_name = 2131296531;
    /**
     * close, left and rollback also exist in R$mipmap with other values. Like back, each one here
     * refers only to a view.
     */
    public static int close = 2131296546;
    public static int common_top_back_iv = 2131296556;
    public static int common_top_rl = 2131296558;
    public static int common_top_title_tv = 2131296560;
    public static int content_view = 2131296574;
    public static int copy_delete_copy_cl = 2131296578;
    public static int copy_delete_delete_cl = 2131296579;
    public static int delete = 2131296617;
    public static int detail_title = 2131296631;
    public static int dialog_text_copy = 2131296644;
    public static int dialog_text_save = 2131296645;
    public static int dialog_text_share = 2131296646;
    /**
     * edit_text, edit_tv and eidt_view are three separate IDs with values 2131296693, 2131296695
     * and 2131296696. A view found by one is not found by another.
     */
    public static int edit_text = 2131296693;
    public static int edit_tv = 2131296695;
    public static int eidt_view = 2131296696;
    public static int finish_tv = 2131296824;
    public static int generating = 2131296861;
    public static int headerTip = 2131296882;
    public static int left = 2131297001;
    public static int mainContent = 2131297054;
    public static int mask_view = 2131297065;
    public static int net_error_back_iv = 2131297182;
    public static int net_error_iv = 2131297183;
    public static int net_error_refresh_tv = 2131297184;
    public static int net_error_tv = 2131297185;
    public static int no_documents_tv = 2131297196;
    public static int pageIndexView = 2131297241;
    public static int pptLeftAvatar = 2131297285;
    public static int ppt_ask = 2131297286;
    public static int ppt_avatar = 2131297287;
    public static int ppt_text = 2131297288;
    public static int ppt_time = 2131297289;
    public static int ppt_title = 2131297290;
    /**
     * recyclerView and recycler_view are distinct IDs (2131297325 and 2131297326), not aliases.
     * findViewById with the wrong one returns a different view or none.
     */
    public static int recyclerView = 2131297325;
    public static int recycler_view = 2131297326;
    public static int rollback = 2131297359;
    public static int rollback_view = 2131297360;
    public static int scrollView = 2131297389;
    public static int sendLeftAvatar = 2131297425;
    public static int send_answer = 2131297426;
    public static int send_avatar = 2131297427;
    public static int send_message = 2131297428;
    public static int send_time = 2131297429;
    public static int smartRefreshLayout = 2131297490;
    public static int startBt = 2131297531;
    public static int stopBt = 2131297546;
    public static int test_detail_dialog = 2131297581;
    /**
     * text2 and the text2_ family take consecutive values from 2131297583 to 2131297591, but each
     * still names its own view.
     */
    public static int text2 = 2131297583;
    public static int text2_answer = 2131297584;
    public static int text2_ask = 2131297585;
    public static int text2_convert = 2131297586;
    public static int text2_copy = 2131297587;
    public static int text2_share = 2131297588;
    public static int text2_time = 2131297589;
    public static int text2_word = 2131297590;
    public static int text2_word_title = 2131297591;
    public static int top_color_left_iv = 2131297636;
    public static int top_color_right_iv = 2131297637;
    public static int top_rl = 2131297640;
    public static int viewPager = 2131297804;
    public static int voiceLeftAvatar = 2131297815;
    public static int voice_anim_iv = 2131297817;
    public static int voice_answer_tv = 2131297818;
    public static int voice_ask = 2131297819;
    public static int voice_avatar = 2131297820;
    public static int voice_time = 2131297821;
    /**
     * web_view and webview are likewise distinct, with values 2131297823 and 2131297824.
     */
    public static int web_view = 2131297823;
    public static int webview = 2131297824;
    public static int word_item_layout = 2131297836;

    private R$id() {}
}
