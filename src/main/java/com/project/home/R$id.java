/*
 * Holds resource ids for named views as non-final static ints. Several of these names are the ones
 * the binding classes look up: unbindTipView, home_scrollView, main_at_banner, marquee,
 * adapter_home_answer_tv, left, h_label and main_vf.
 */
package com.project.home;

public final class R$id {
    public static int adapter_home_answer_tv = 2131296375;
    public static int adapter_home_top_msg = 2131296378;
    public static int chatControlV = 2131296498;
    public static int close_view = 2131296547;
    public static int fragment_container = 2131296853;
    public static int h_label = 2131296878;
    public static int home_add_device = 2131296889;
    public static int home_message_view = 2131296890;
    public static int home_scrollView = 2131296891;
    public static int image = 2131296907;
    public static int left = 2131297001;
    public static int main_at_banner = 2131297055;
    public static int main_vf = 2131297058;
    public static int marquee = 2131297063;
    public static int marquee_chatview = 2131297064;
    public static int net_pair_radio = 2131297186;
    public static int net_pair_type_list = 2131297187;
    public static int pair_detail = 2131297243;
    public static int pair_name = 2131297244;
    public static int root_view = 2131297361;
    public static int staticMessageView = 2131297541;
    public static int tip = 2131297614;
    public static int top_color_title_tv = 2131297638;
    public static int unbindTip = 2131297699;
    /**
     * This name, unbindTipView, is the one FragmentHomeMainBindingImpl maps to slot 3, where the
     * included unbind tip layout is bound.
     */
    public static int unbindTipView = 2131297700;

    private R$id() {
    }
}
