package com.project.componentlibrary;

/**
 * The style resource IDs list.
 */
public final class R$style {
    /**
     * Style ids, for example for dialog animations and chat item views.
     */
    private R$style() {}

    /** The resource mapping to R.style.dialog_fragment_animation
     */
    public static int dialog_fragment_animation = 2132018393;

    /** The resource mapping to R.style.itemAnimIv
     */
    public static int itemAnimIv = 2132018396;

    /** The resource mapping to R.style.itemLeftAvatar
     */
    public static int itemLeftAvatar = 2132018400;

    /** The resource mapping to R.style.itemLeftChat
     */
    public static int itemLeftChat = 2132018401;

    /** The resource mapping to R.style.itemRightAvatar
     */
    public static int itemRightAvatar = 2132018402;

    /** The resource mapping to R.style.itemRightChat
     */
    public static int itemRightChat = 2132018403;

}
