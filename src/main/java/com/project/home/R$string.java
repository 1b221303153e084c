/*
 * Holds the id of the no_data_to_add_device string in a non-final static field.
 */
package com.project.home;

public final class R$string {
    public static int no_data_to_add_device = 2131952210;

    private R$string() {
    }
}
