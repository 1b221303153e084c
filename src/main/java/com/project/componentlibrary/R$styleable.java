package com.project.componentlibrary;

/**
 * ClauseView holds the attribute ids read by obtainStyledAttributes. ClauseView_txt is the index
 * of txt in that array: 0, whose entry equals R$attr.txt. Both must change together.
 */
public final class R$styleable {
    /**
     * This class only holds static ids and cannot be instantiated.
     */
    private R$styleable() {}
    /**
     * The ClauseView specific attributes
     */
    public static int[] ClauseView = {
        2130970191     };

    /**
     * Attribute mapping for {txt}
     * the index for attribute txt
     */
    public static int ClauseView_txt                                = 0;
}
