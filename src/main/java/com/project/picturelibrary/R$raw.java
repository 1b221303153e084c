/*
 * Holds the identifier of the library's single raw resource, a music file.
 */
package com.project.picturelibrary;

public final class R$raw {
    public static int music = 2131886080;

    private R$raw() {
    }
}
