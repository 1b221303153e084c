/*
 * Names int ids for the module's layout resources, such as activity_main and activity_boot, as
 * static fields behind a private constructor.
 */
package com.project.obexclientbase;

public final class R$layout {

    private R$layout() {
    }

    public static int tip_activity = 2131493221;

    public static int activity_test = 2131492914;

    public static int activity_main = 2131492902;


    public static int activity_boot=2131492893;

}
