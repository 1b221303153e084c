/*
 * Numeric ids of the binding variables click and vm, which setVariable compares against.
 */
package com.project.home;

public class HomeBr {
    public static final int click;
    public static final int vm;

    static {
        click = 1;
        vm = 2;
    }
}
