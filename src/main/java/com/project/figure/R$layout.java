/*
 * Holds the six layout resource ids of this module as static int fields.
 */
package com.project.figure;

public final class R$layout {
    /**
     * The constructor is private, so the class cannot be instantiated from outside; access goes
     * through the static fields.
     */
    private R$layout() {
    }
    public static int activity_figure = 2131492897;
    public static int adapter_banner_item = 2131492919;
    public static int figure_new_fragment_main = 2131493012;
    public static int figure_no_data = 2131493013;
    public static int figure_switch_gender_item = 2131493014;
    public static int fragment_figure_main = 2131493025;
}
