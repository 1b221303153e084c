package com.project.componentlibrary;

/**
 * Attribute id/name mapping
 */
public final class R$attr {
    /**
     * Holds only static ids, so it cannot be instantiated. The fields are not final, so callers
     * read them at run time instead of inlining them.
     */
    private R$attr() {}

    /** Attribute name=txt
    */
    public static int txt                  = 2130970191;

}
