/*
 * Holds the identifier of the XML resource file_paths, the library's single XML resource.
 */
package com.project.picturelibrary;

public final class R$xml {
    public static int file_paths = 2132148226;

    private R$xml() {
    }
}
