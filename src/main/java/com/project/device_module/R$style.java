/*
 * Holds integer ids for two style resources and allows no instances.
 */
package com.project.device_module;

public final class R$style {
    public static int bottomPopDialog = 0x7f1404d2;
    public static int submitStyle = 0x7f1404f2;

    private R$style() {
    }
}
