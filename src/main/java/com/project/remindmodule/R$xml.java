/*
 * Integer ids for two XML resources, filepaths and network_security_config.
 */
package com.project.remindmodule;

public final class R$xml {
    public static int filepaths = 2132148228;
    public static int network_security_config = 2132148230;

    private R$xml() {
    }
}
