/*
 * Holds ids for the library's mipmap resources in name order; ic_sex_man and ic_sex_woman take
 * adjacent values 2131690134 and 2131690135.
 */
package com.project.commonlibrary;

public final class R$mipmap {
    public static int ic_home_add = 2131689962;
    public static int ic_home_add_text = 2131689963;
    public static int ic_issue_label = 2131689967;
    public static int ic_left_white = 2131689977;
    public static int ic_sex_man = 2131690134;
    public static int ic_sex_woman = 2131690135;
    public static int obexx_logo = 2131690157;

    private R$mipmap() {
    }
}
