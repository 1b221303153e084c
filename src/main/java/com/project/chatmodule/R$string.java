/*
 * Holds this module's string resource IDs as non-final static int fields in a class that cannot be
 * instantiated. Names mix upper and lower case, such as Hold_to_Talk and Message_Have_read, and
 * Java field names are case-sensitive, so references must keep the exact spelling.
 */
package com.project.chatmodule;

public final class R$string {
    public static int Hold_to_Talk = 2131951619;
    public static int Message_Have_read = 2131951620;
    public static int Message_Recording = 2131951621;
    public static int Message_Recording_success = 2131951622;
    public static int Message_confirm_cancellation = 2131951627;
    public static int Message_confirm_deletion = 2131951628;
    public static int Message_return_tip = 2131951634;
    public static int Message_send_success = 2131951636;
    public static int Message_success_tip = 2131951637;
    public static int Message_the_remaining_time = 2131951638;
    public static int Message_unread = 2131951639;
    public static int Release_to_Send = 2131951641;
    public static int already_the_latest_message = 2131951695;
    /**
     * answring and answring_try_later are two separate IDs, 2131951697 and 2131951698, and must be
     * referenced by these exact names.
     */
    public static int answring = 2131951697;
    public static int answring_try_later = 2131951698;
    public static int app_name = 2131951700;
    public static int convert = 2131951818;
    public static int copy = 2131951819;
    public static int copy_success = 2131951820;
    public static int delete_failed = 2131951839;
    public static int device_offline = 2131951870;
    public static int dialog_tip_title = 2131951904;
    public static int generating = 2131952014;
    public static int get_permission_error = 2131952015;
    public static int header_finish = 2131952023;
    public static int message_cancel_failed = 2131952128;
    public static int no_documents = 2131952211;
    public static int replace = 2131952329;
    public static int save_text = 2131952336;
    public static int save_word_tip = 2131952337;
    public static int thinking = 2131952453;
    public static int user_confirm = 2131952537;
    public static int view_recent_conversations = 2131952699;
    public static int word_list = 2131952702;

    private R$string() {}
}
