package com.project.componentlibrary;

/**
 * String id mapping
 */
public final class R$string {
    /**
     * String ids. Resolve them through a Context so the text matches the current locale.
     */
    private R$string() {}

    /** String name=Hold_to_Talk
    */
    public static int Hold_to_Talk								  = 2131951619;

    /** String name=Message_Recording_time_is_too_short
    */
    public static int Message_Recording_time_is_too_short			  = 2131951623;

    /** String name=Message_the_remaining_time
    */
    public static int Message_the_remaining_time					  = 2131951638;

    /** String name=Release_to_Send
    */
    public static int Release_to_Send								  = 2131951641;

    /** String name=ck_tip_error
    */
    public static int ck_tip_error								  = 2131951760;

}
