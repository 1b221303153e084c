/*
 * Holds one string resource id as a static int field.
 */
package com.project.faceunitylibrary;

public final class R$string {
    private R$string() {
    }
    public static int app_name = 2131951700;
}
