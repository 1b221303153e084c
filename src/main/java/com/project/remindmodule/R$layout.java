/*
 * Integer ids for seven layout resources; three of them share names with the layouts that
 * DataBinderMapperImpl turns into bindings.
 */
package com.project.remindmodule;

public final class R$layout {
    public static int remind_activity = 2131493192;
    public static int remind_adapter_item_text = 2131493193;
    public static int remind_adapter_item_voice = 2131493194;
    public static int remind_circulation_activity = 2131493195;
    public static int remind_custom_cicle_view = 2131493196;
    public static int remind_custom_wheel_view = 2131493197;
    public static int remind_update_activity = 2131493198;

    private R$layout() {
    }
}
