/*
 * Finds the running Application by reflection on android.app.ActivityThread and keeps it in a
 * static field. get() creates an instance only so that the constructor fills that field. A failed
 * lookup prints the error and leaves the field null, so get() returns null and tries again on the
 * next call.
 */
package app.util2;

import android.app.Application;

import java.lang.reflect.Method;

public class AppProvider {

    private static Application application;

    // Looks up the running Application through the hidden ActivityThread API.
    private AppProvider() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = activityThread.getMethod("currentActivityThread");
            if (currentActivityThread == null) {
                return;
            }
            currentActivityThread.setAccessible(true);
            // Passing null works because currentActivityThread is static; its result is the object
            // whose getApplication is called next.
            Object app = currentActivityThread.invoke(null);
            Method getApplication = app.getClass().getMethod("getApplication");
            if (getApplication == null) {
                return;
            }
            application = (Application) getApplication.invoke(app);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static Application get() {
        if (application == null) {
            synchronized (AppProvider.class) {
                if (application == null) {
                    new AppProvider();
                }
            }
        }
        return application;
    }
}
