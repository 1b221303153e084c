/*
 * Names int ids for the module's XML resources: the backup rules, data extraction rules and
 * network security config.
 */
package com.project.obexclientbase;

public final class R$xml {

    private R$xml() {
    }

    public static int backup_rules=2132148224;
    public static int data_extraction_rules=2132148225;
    public static int network_security_config = 2132148230;
}
