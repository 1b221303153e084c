/*
 * Holds styleable arrays and indexes. PasswordView contains only the placeholder attribute id and
 * PasswordViewTwo only the hint id, so each index is 0.
 */
package com.project.login;

public final class R$styleable {
    public static int PasswordViewTwo_hint = 0;
    public static int PasswordView_placeholder = 0;
    public static int[] PasswordView = {
            2130969707
    };
    public static int[] PasswordViewTwo = {
            2130969264
    };
    private R$styleable() {}
}
