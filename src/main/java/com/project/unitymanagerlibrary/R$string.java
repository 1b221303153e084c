/*
 * Holds one integer resource id for the application name string.
 */
package com.project.unitymanagerlibrary;

public final class R$string {

    private R$string() {
    }

    public static int app_name = 2131951700;
}
