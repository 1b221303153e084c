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
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONObject;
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
 * of it to target/screenshots/ once the app's calls are answered. It starts the server stand-in (stubs/) and points
 * the app at it. With the system property obex.signIn (a server key), a user is signed in first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreenDump {

    @Test
    public void start() throws Exception {
        // in the app's class loader, where the app finds it
        LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        String server = System.getProperty("obex.signIn");
        if (server != null) signIn(app, server);
        Activity shown = boot(app);
        answered();
        dump(shown);
    }

    /**
     * Signs a new user in at the server stand-in on [server] (a server key), as the login screen leaves the app: the
     * server chosen, a user signed in there (user/login), and its id and token stored.
     */
    static void signIn(Application app, String server) throws Exception {
        ApiEndpoints.INSTANCE.initApi(server);
        Request login = new Request.Builder().url(LocalServer.url + "/user/login")
                .post(new FormBody.Builder().add("mobile", "13800000000").build()).build();
        try (Response response = new OkHttpClient().newCall(login).execute()) {
            JSONObject data = new JSONObject(response.body().string()).getJSONObject("data");
            PrefsHelper.saveToken(data.getString("access_token"), app);
            PrefsHelper.saveUserId(data.getString("userId"), app);
        }
    }

    /** Runs the main looper until the app's calls are answered: the server stand-in quiet for half a second. */
    static void answered() throws InterruptedException {
        for (int i = 0; i < 300 && System.currentTimeMillis() - LocalServer.getLastCall() < 500; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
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
