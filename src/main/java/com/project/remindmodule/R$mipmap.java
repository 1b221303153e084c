/*
 * Integer ids for ten mipmap images, kept as public static non-final fields; the private
 * constructor stops the class from being instantiated.
 */
package com.project.remindmodule;

public final class R$mipmap {
    public static int ic_adapter_del = 2131689522;
    public static int ic_adapter_item_bg = 2131689523;
    public static int ic_adapter_menu = 2131689524;
    public static int ic_adapter_remind = 2131689525;
    public static int ic_adapter_update = 2131689526;
    public static int ic_base_primary_ok = 2131689535;
    public static int ic_issue_del = 2131689966;
    public static int ic_issue_type = 2131689968;
    public static int ic_issue_voice = 2131689969;
    public static int ic_skill_right_arrow = 2131690140;

    private R$mipmap() {
    }
}
