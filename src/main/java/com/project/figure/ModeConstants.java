/*
 * Holds two compile-time int mode constants, valued 0 and 2.
 */
package com.project.figure;

public class ModeConstants {
    public static final int MODE_NONE = 0;
    public static final int MODE_DUAL = 2;
}
