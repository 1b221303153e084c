package com.project.obexclientbase;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.endpoints.ApiEndpoints;
import app.util2.PrefsHelper;
import java.io.File;
import java.io.FileOutputStream;
import localserver.LocalServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Boots the app as Android would: the Application from the manifest, then its launcher activity, then each
 * activity that one starts, until the app rests. Prints the view tree of the screen it lands on and writes a PNG
 * of it to target/screenshots/. With the system property obex.signIn (a server key), a user is signed in first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreenDump {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String server = System.getProperty("obex.signIn");
        if (server != null) signIn(app, server);
        dump(boot(app));
    }

    /**
     * Signs a new user in at the server stand-in on [server] (a server key), as the login screen leaves the app: the
     * server chosen, the user's id and token stored.
     */
    static void signIn(Application app, String server) {
        ApiEndpoints.INSTANCE.initApi(server);
        String id = String.valueOf(LocalServer.INSTANCE.nextId());
        String token = "token-" + id;
        LocalServer.INSTANCE.getTokens().put(token, id);
        PrefsHelper.saveToken(token, app);
        PrefsHelper.saveUserId(id, app);
    }

    /** Starts the launcher, then each activity it starts, until the app rests; gives the screen it lands on. */
    static Activity boot(Application app) throws Exception {
        System.out.println("=== application " + app.getClass().getName());
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = null;
        while (next != null) {
            String name = next.getComponent().getClassName();
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), next)
                    .setup().visible().get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            System.out.println("=== started " + name);
            if (!activity.isFinishing()) shown = activity;
            next = Shadows.shadowOf(app).getNextStartedActivity();
        }
        return shown;
    }

    private static void dump(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        View decor = activity.getWindow().getDecorView();
        StringBuilder sb = new StringBuilder();
        tree(decor, "", sb);
        System.out.println("=== " + name + " view tree\n" + sb);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("=== " + name + " screenshot " + out.getAbsolutePath());
        int[] px = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(px, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        assertTrue("blank screenshot", java.util.Arrays.stream(px).distinct().count() > 1);
    }

    private static void tree(View v, String indent, StringBuilder sb) {
        sb.append(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Exception ignored) {
                // an id made at run time has no name
            }
        }
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append("]\n");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) tree(g.getChildAt(i), indent + "  ", sb);
        }
    }
}
