/*
 * Lists integer resource ids for seven named dimension resources, one static field each; the
 * private constructor prevents instances.
 */
package com.project.device_module;

public final class R$dimen {
    public static int d_qr_inner_padding = 0x7f070080;
    public static int d_qr_inner_size = 0x7f070081;
    public static int d_qr_inner_top = 0x7f070082;
    public static int d_qr_size = 0x7f070083;
    public static int d_qr_top = 0x7f070084;
    public static int text_size_14 = 0x7f0703cc;
    public static int text_size_16 = 0x7f0703ce;

    private R$dimen() {
    }
}
