/*
 * Names int ids for the project's configuration string resources, kept as static fields behind a
 * private constructor so the class has no instances.
 */
package com.project.obex;

public final class R$string {
    private R$string() {
    }

    /*项目编号*/
    public static int gcm_defaultSenderId=2131952013;
    public static int google_api_key=2131952018;
    public static int google_app_id=2131952019;
    public static int google_crash_reporting_api_key=2131952020;
    public static int google_storage_bucket=2131952021;
    public static int project_id=2131952291;
}
