package com.project.componentlibrary;

/**
 * Dimension resource ids used by this library's views and layouts.
 */
public final class R$dimen {
    /**
     * This class only holds static ids and cannot be instantiated.
     */
    private R$dimen() {}
    /**
     * Dimension mapping for dp_4
     */
    public static int dp_4                                            = 2131165373;

    /**
     * Dimension mapping for dp_40
     */
    public static int dp_40                                           = 2131165374;

    /**
     * Dimension mapping for sp_14
     */
    public static int sp_14                                           = 2131166146;

}
