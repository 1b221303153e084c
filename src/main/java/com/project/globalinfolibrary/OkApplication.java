/*
 * Gets the process's Application object without a Context by calling the hidden
 * android.app.ActivityThread API through reflection, and caches it in a static field. get() runs
 * the private constructor only while that field is null. The constructor fills the field as a side
 * effect, so the instance it creates is never used.
 */
package com.project.globalinfolibrary;

import android.annotation.SuppressLint;
import android.app.Application;

import java.lang.reflect.Method;

public class OkApplication {
    @SuppressLint("StaticFieldLeak")
    private static Application application;

    /**
     * Any reflection failure is caught and printed, and the field stays null. get() then returns
     * null, and the next call tries again.
     */
    private OkApplication() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method method = activityThreadClass.getMethod("currentActivityThread");
            if (method == null) {
                return;
            }
            method.setAccessible(true);
            Object activityThread = method.invoke(null);
            method = activityThread.getClass().getMethod("getApplication");
            if (method == null) {
                return;
            }
            application = (Application) method.invoke(activityThread);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static Application get() {
        if (application == null) {
            synchronized (OkApplication.class) {
                if (application == null) {
                    new OkApplication();
                }
            }
        }
        return application;
    }
}
