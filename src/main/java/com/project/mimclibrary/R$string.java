/*
 * Holds the integer resource id of the library's app name string.
 */
package com.project.mimclibrary;

public final class R$string {
    public static int app_name = 2131951700;
    private R$string() {
    }
}
