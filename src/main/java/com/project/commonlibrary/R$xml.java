/*
 * Holds ids for the library's two xml resources, filepaths and network_security_config.
 */
package com.project.commonlibrary;

public final class R$xml {
    public static int filepaths = 2132148228;
    public static int network_security_config = 2132148230;

    private R$xml() {
    }
}
