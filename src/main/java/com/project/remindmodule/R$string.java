/*
 * Integer ids for fourteen string resources used by the clock and remind screens, held as public
 * static non-final fields in a class that cannot be instantiated.
 */
package com.project.remindmodule;

public final class R$string {
    /**
     * Field names keep their mixed case, such as clock_Added_fail, so references must match that
     * spelling exactly.
     */
    public static int clock_Added_fail = 2131951770;
    public static int clock_Added_successfully = 2131951771;
    public static int clock_add_clock_title = 2131951777;
    public static int clock_add_time = 2131951778;
    public static int clock_modify_clock_title = 2131951779;
    public static int clock_modify_time_title = 2131951781;
    public static int remind_recommend_list1 = 2131952325;
    public static int remind_recommend_list2 = 2131952326;
    public static int remind_recommend_list3 = 2131952327;
    public static int remind_repeat = 2131952328;
    public static int skill_Modify_skillName_tips = 2131952379;
    public static int skill_remind_title = 2131952389;
    public static int skill_time_invalid = 2131952392;
    public static int skill_update_success = 2131952394;

    private R$string() {
    }
}
