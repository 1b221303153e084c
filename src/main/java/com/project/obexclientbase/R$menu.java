/*
 * Names the int id of the bottom navigation menu resource, and the class itself can't be
 * instantiated.
 */
package com.project.obexclientbase;

public final class R$menu {

    private R$menu() {
    }

    public static int bottom_nav_menu=2131623936;
}
