/*
 * Holds the integer ids of the hint and placeholder attributes as static fields that are not
 * final.
 */
package com.project.login;

public final class R$attr {
    public static int hint = 2130969264;
    public static int placeholder = 2130969707;
    private R$attr() {}
}
