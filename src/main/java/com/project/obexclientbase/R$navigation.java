/*
 * Names the int id of the mobile_navigation navigation resource, which is separate from the
 * same-named view id in R$id.
 */
package com.project.obexclientbase;

public final class R$navigation {

    private R$navigation() {
    }

    public static int mobile_navigation=2131755008;
}
