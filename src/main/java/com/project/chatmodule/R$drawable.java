/*
 * Holds this module's drawable resource IDs as static int fields named after each drawable, in a
 * class that cannot be instantiated. The values rise strictly down the list, so no two drawables
 * here share an ID. The fields are static but not final, so each read takes the current field
 * value instead of a constant inlined at compile time.
 */
package com.project.chatmodule;

public final class R$drawable {
    public static int answer_white_bg = 2131230842;
    public static int ask_blue_bg = 2131230845;
    public static int chat_empty_primary_bg = 2131230896;
    public static int chat_receive_white_bg = 2131230897;
    public static int chat_send_rectangle = 2131230898;
    public static int chat_solid_press_rectangle = 2131230899;
    public static int chat_solid_primary_bg = 2131230900;
    public static int chat_solid_rectangle = 2131230901;
    public static int chat_voice_act = 2131230902;
    public static int chat_voice_bg = 2131230903;
    public static int chat_voice_icon = 2131230904;
    public static int chat_voice_msg_bg = 2131230905;
    public static int chat_voicing_bg = 2131230906;
    public static int corner_white_bg = 2131230932;
    /**
     * Each e_ entry has a _g partner, and here the _g value is one more than its partner, as with
     * 2131230952 and 2131230953. Code should still read the named field rather than add one to get
     * the partner.
     */
    public static int e_1_20019 = 2131230952;
    public static int e_1_20019_g = 2131230953;
    public static int e_1_20020 = 2131230954;
    public static int e_1_20020_g = 2131230955;
    public static int e_1_20021 = 2131230956;
    public static int e_1_20021_g = 2131230957;
    public static int e_1_20022 = 2131230958;
    public static int e_1_20022_g = 2131230959;
    public static int e_1_20023 = 2131230960;
    public static int e_1_20023_g = 2131230961;
    public static int e_1_20024 = 2131230962;
    public static int e_1_20024_g = 2131230963;
    public static int e_1_20025 = 2131230964;
    public static int e_1_20025_g = 2131230965;
    public static int e_1_20026 = 2131230966;
    public static int e_1_20026_g = 2131230967;
    public static int e_1_20027 = 2131230968;
    public static int e_1_20027_g = 2131230969;
    public static int e_1_20028 = 2131230970;
    public static int e_1_20028_g = 2131230971;
    public static int e_1_20936 = 2131230972;
    public static int e_1_20936_g = 2131230973;
    public static int e_2_1222 = 2131230974;
    public static int e_2_1222_g = 2131230975;
    public static int e_2_32 = 2131230976;
    public static int e_2_32_g = 2131230977;
    public static int e_2_34 = 2131230978;
    public static int e_2_34_g = 2131230979;
    public static int e_2_35 = 2131230980;
    public static int e_2_35_g = 2131230981;
    public static int e_2_37 = 2131230982;
    public static int e_2_37_g = 2131230983;
    public static int e_2_40 = 2131230984;
    public static int e_2_40_g = 2131230985;
    public static int e_2_41 = 2131230986;
    public static int e_2_41_g = 2131230987;
    public static int e_2_42 = 2131230988;
    public static int e_2_42_g = 2131230989;
    public static int e_2_43 = 2131230990;
    public static int e_2_43_g = 2131230991;
    public static int e_2_44 = 2131230992;
    public static int e_2_44_g = 2131230993;
    public static int e_2_45 = 2131230994;
    public static int e_2_45_g = 2131230995;
    public static int e_2_46 = 2131230996;
    public static int e_2_46_g = 2131230997;
    public static int e_2_47 = 2131230998;
    public static int e_2_47_g = 2131230999;
    public static int e_2_48 = 2131231000;
    public static int e_2_48_g = 2131231001;
    /**
     * emoji and emoji_g follow the same pairing as the e_ entries, with 2131231004 and 2131231005.
     */
    public static int emoji = 2131231004;
    public static int emoji_g = 2131231005;
    public static int send_button_style = 2131231243;
    public static int white_25_rectangle = 2131231277;

    /**
     * The private constructor leaves the class a pure holder, read only through its static fields.
     */
    private R$drawable() {}
}
