/*
 * Holds the one XML resource ID, file_paths, in a class that cannot be instantiated.
 */
package com.project.chatmodule;

public final class R$xml {
    public static int file_paths = 2132148226;

    private R$xml() {}
}
