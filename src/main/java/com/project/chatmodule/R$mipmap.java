/*
 * Holds this module's mipmap image resource IDs as non-final static int fields, one per image
 * name, in a class that cannot be instantiated. The values rise strictly down the list, so no two
 * images share an ID. Names such as back, close, left and rollback also appear in R$id with other
 * values, so use this class when an image is meant.
 */
package com.project.chatmodule;

public final class R$mipmap {
    public static int back = 2131689480;
    public static int chat_back_left = 2131689481;
    public static int chat_bottom_bg = 2131689482;
    public static int chat_del = 2131689483;
    public static int chat_del_s = 2131689484;
    public static int chat_del_up = 2131689485;
    public static int chat_del_up_s = 2131689486;
    public static int chat_emoji = 2131689487;
    public static int chat_image = 2131689488;
    public static int chat_item_voice = 2131689489;
    public static int chat_left_back = 2131689490;
    public static int chat_net_error = 2131689491;
    public static int chat_repeal = 2131689492;
    public static int chat_repeal_back = 2131689493;
    public static int chat_repeal_up = 2131689494;
    public static int chat_right_qa = 2131689495;
    public static int chat_send_btn = 2131689496;
    public static int chat_send_error = 2131689497;
    public static int chat_type = 2131689498;
    /**
     * chat_v_1, chat_v_2 and chat_v_3 are separate images with consecutive values 2131689499 to
     * 2131689501. Each must be referenced by its own field.
     */
    public static int chat_v_1 = 2131689499;
    public static int chat_v_2 = 2131689500;
    public static int chat_v_3 = 2131689501;
    public static int chat_voice = 2131689502;
    public static int chat_voice_error = 2131689503;
    public static int close = 2131689505;
    public static int comment2 = 2131689506;
    public static int copy = 2131689507;
    public static int edit = 2131689512;
    public static int garbage = 2131689518;
    public static int ic_default_portrait = 2131689936;
    public static int ic_index_default = 2131689964;
    public static int ic_index_select = 2131689965;
    public static int ic_sex_man = 2131690134;
    public static int ic_sex_woman = 2131690135;
    public static int left = 2131690153;
    public static int ppt100 = 2131690164;
    /**
     * The ppt_bg_ series includes ppt_bg_5_2 and ppt_bg_5_3 between ppt_bg_5 and ppt_bg_6.
     * Counting from 1 to 8 by number alone would skip those two.
     */
    public static int ppt_bg_1 = 2131690165;
    public static int ppt_bg_2 = 2131690166;
    public static int ppt_bg_3 = 2131690167;
    public static int ppt_bg_4 = 2131690168;
    public static int ppt_bg_5 = 2131690169;
    public static int ppt_bg_5_2 = 2131690170;
    public static int ppt_bg_5_3 = 2131690171;
    public static int ppt_bg_6 = 2131690172;
    public static int ppt_bg_7 = 2131690173;
    public static int ppt_bg_8 = 2131690174;
    public static int recover = 2131690187;
    public static int right = 2131690188;
    public static int rollback = 2131690189;
    public static int save = 2131690190;
    public static int share = 2131690193;
    public static int word = 2131690198;
    public static int word100 = 2131690199;

    private R$mipmap() {}
}
