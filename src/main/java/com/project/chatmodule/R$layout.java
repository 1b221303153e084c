/*
 * Holds the layout resource IDs this module declares, as non-final static int fields in a class
 * that cannot be instantiated. The values rise strictly down the list, so each layout has its own
 * ID.
 */
package com.project.chatmodule;

public final class R$layout {
    /**
     * Only seven names here, from activity_ppt to chat_top_layout, appear in the data-binding
     * mapper's table. Layouts such as chat_ppt or test_api get no binding from that mapper.
     */
    public static int activity_ppt = 2131492905;
    public static int activity_word = 2131492917;
    public static int activity_wordlist = 2131492918;
    /**
     * chat_activity through chat_word_view take the 23 consecutive values 2131492943 to
     * 2131492965.
     */
    public static int chat_activity = 2131492943;
    public static int chat_control_view = 2131492944;
    public static int chat_conversation_two = 2131492945;
    public static int chat_copy_delete_view = 2131492946;
    public static int chat_del_repeal_pw_view = 2131492947;
    public static int chat_emoji_item = 2131492948;
    public static int chat_error_view = 2131492949;
    public static int chat_gif_pw_view = 2131492950;
    public static int chat_header_view = 2131492951;
    public static int chat_message_view = 2131492952;
    public static int chat_net_error_fragment = 2131492953;
    public static int chat_page_item = 2131492954;
    public static int chat_ppt = 2131492955;
    public static int chat_qa_activity = 2131492956;
    public static int chat_qa_top_layout = 2131492957;
    public static int chat_record_view = 2131492958;
    public static int chat_repeal_send = 2131492959;
    public static int chat_text_send = 2131492960;
    public static int chat_top_layout = 2131492961;
    public static int chat_voice_item = 2131492962;
    public static int chat_voice_send = 2131492963;
    public static int chat_word_list_item = 2131492964;
    public static int chat_word_view = 2131492965;
    public static int dialog_text_detail = 2131493003;
    public static int static_message_item = 2131493215;
    public static int static_message_view = 2131493216;
    public static int test_api = 2131493219;

    private R$layout() {}
}
