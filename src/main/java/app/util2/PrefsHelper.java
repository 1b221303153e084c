/*
 * Stores app settings and session values in one private SharedPreferences file, either as plain
 * strings and ints or as Java-serialized objects kept as Base64 text. The accessors go through
 * getPrefs, which builds the SharedPreferences once from the first context's application context
 * and reuses it afterwards; only readObject opens the file through its own context. Writes use
 * apply(), so they return before the disk write finishes. Getters differ in what a missing key
 * gives: some return null, others an empty string, and getInt returns -1.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.blankj.utilcode.util.ThreadUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.ref.WeakReference;

public class PrefsHelper {
    /**
     * Name of the preferences file opened by getPrefs and passed on by getObjectData and
     * saveObjectData.
     */
    private static String prefsFileName = "obex";
    private static String tokenKey = "token";
    private static String userIdKey = "userId";
    private static String xingeTokenKey = "xingetoken";
    /**
     * Public keys can be passed by callers to the generic string and object methods; the private
     * ones are reached only through the dedicated getters and savers in this class.
     */
    public static String userNameKey = "userName";
    public static String loginPwdKey = "LOGIN_PWD";
    public static String userAvatarKey = "user_avatar";
    private static String timeSyncKey = "timeSyncKey";
    public static String skillListKey = "skillList";
    public static String remindListKey = "remindList";
    private static String userInfoKey = "userInfo";
    private static String seriNumKey = "seriNum";
    public static String deviceIdKey = "deviceId";
    public static String authCodeKey = "authCode";
    public static String firstInstallKey = "first_install";

    // Reads a Base64-encoded serialized object from the given preferences file.
    private static Object readObject(Context context, String fileName, String key) {
        try {
            // This reads the file named by fileName through the given context, whereas
            // writeObject always writes through the cached getPrefs instance. Both agree only
            // because every caller passes prefsFileName.
            SharedPreferences prefs = unwrapContext(context).getSharedPreferences(fileName, 0);
            // A missing key, including one cleared by writeObject with a null value, reads as the
            // empty default and so gives null.
            String encoded = prefs.getString(key, "");
            if (encoded.length() == 0) {
                return null;
            } else {
                byte[] bytes = Base64.decode(encoded, 0);
                ByteArrayInputStream input = new ByteArrayInputStream(bytes);
                // Any failure here, such as malformed Base64, bytes that are not a serialized
                // object or a class that cannot be found, is caught below and also returns null,
                // so callers cannot tell it apart from a missing key.
                return (new ObjectInputStream(input)).readObject();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Set once per process; volatile so that the double-checked lookup in getPrefs sees a fully
     * built instance.
     */
    private static volatile SharedPreferences sharedPrefs;

    private static SharedPreferences getPrefs(Context ctx) {
        if (sharedPrefs == null) {
            synchronized (PrefsHelper.class) {
                if (sharedPrefs == null) {
                    // The application context keeps the cached object from being tied to the
                    // caller's context. Later calls ignore their context entirely, so a null
                    // context works once this is set, but before that it throws
                    // NullPointerException here.
                    sharedPrefs = ctx.getApplicationContext().getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
                }
            }
        }
        return sharedPrefs;
    }

    private static Context unwrapContext(Context context) {
        // Returns the same context that was passed: the weak reference is read back at once while
        // the parameter still holds the object.
        return new WeakReference<>(context).get();
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, in call
     * order, so a read right after a save sees the new value. The caller gets no success result.
     */
    private static void commitAsync(final String tag, final SharedPreferences.Editor editor) {
        editor.apply();
    }

    // Stores an object as a Base64-encoded serialized string; a null object clears the key.
    private static boolean writeObject(Context context, String fileName, String key, Object value) {
        try {
            SharedPreferences prefs = getPrefs(unwrapContext(context));
            SharedPreferences.Editor editor = prefs.edit();
            if (value == null) {
                // Putting null for a key removes it, so readObject later returns null for that
                // key.
                editor.putString(key, null);
                editor.apply();
                return true;
            } else {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                ObjectOutputStream objectOutput = new ObjectOutputStream(output);
                // A value that is not Serializable throws NotSerializableException, which is an
                // IOException, so the method returns false and nothing is stored.
                objectOutput.writeObject(value);
                editor.putString(key, new String(Base64.encode(output.toByteArray(), 0)));
                editor.apply();
                // true means only that the edit was queued; apply() reports no disk failure.
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static int getInt(Context ctx, String key) {
        SharedPreferences prefs = getPrefs(unwrapContext(ctx));
        // -1 is returned for a missing key, so a stored -1 cannot be told apart from no value.
        return prefs.getInt(key, -1);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getObjectData(Context ctx, String key) {
        // The cast is unchecked: a stored object of another type fails with ClassCastException
        // where the caller assigns the result, not here.
        return (T) readObject(ctx.getApplicationContext(), prefsFileName, key);
    }

    public static String getRecode(Context ctx, String key) {
        SharedPreferences prefs = getPrefs(unwrapContext(ctx));
        // Unlike getString, a missing key gives null here.
        return prefs.getString(key, null);
    }

    public static String getSeriNum(Context ctx) {
        SharedPreferences prefs = getPrefs(unwrapContext(ctx));
        return prefs.getString(seriNumKey, null);
    }

    public static String getString(Context ctx, String key) {
        SharedPreferences prefs = getPrefs(unwrapContext(ctx));
        return prefs.getString(key, "");
    }

    public static String getTimeSync(Context ctx) {
        SharedPreferences prefs = getPrefs(unwrapContext(ctx));
        return prefs.getString(timeSyncKey, "");
    }

    public static String getToken(Context ctx) {
        // A null context falls back to the Application from AppProvider, which matters only while
        // getPrefs has not yet cached the preferences.
        SharedPreferences prefs = getPrefs(unwrapContext(ctx == null ? AppProvider.get() : ctx));
        return prefs.getString(tokenKey, null);
    }

    public static String getUserId(Context ctx) {
        SharedPreferences prefs = getPrefs(unwrapContext(ctx));
        return prefs.getString(userIdKey, null);
    }

    public static String getUserInfo(Context ctx) {
        SharedPreferences prefs = getPrefs(unwrapContext(ctx));
        return prefs.getString(userInfoKey, null);
    }

    public static String getUserName(Context ctx) {
        SharedPreferences prefs = getPrefs(unwrapContext(ctx));
        return prefs.getString(userNameKey, "");
    }

    public static String getXINGEToken(Context ctx) {
        SharedPreferences prefs = getPrefs(unwrapContext(ctx));
        return prefs.getString(xingeTokenKey, null);
    }

    public static void saveInt(Context ctx, String key, int value) {
        SharedPreferences prefs = getPrefs(unwrapContext(ctx));
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        commitAsync("saveTimeSync", editor);
    }

    public static <T> void saveObjectData(Context context, String key, T value) {
        // The result of writeObject is dropped, so a failed serialization shows only as a printed
        // stack trace.
        writeObject(context.getApplicationContext(), prefsFileName, key, value);
    }

    /**
     * The value comes before the key here, the reverse of saveString's parameter order.
     */
    public static void saveRecodeList(String value, String key, Context context) {
        SharedPreferences prefs = getPrefs(unwrapContext(context));
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        commitAsync("saveRecodeList", editor);
    }

    public static void saveSeriNum(String value, Context context) {
        SharedPreferences prefs = getPrefs(unwrapContext(context));
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(seriNumKey, value);
        commitAsync("saveSeriNum", editor);
    }

    public static void saveString(Context ctx, String key, String value) {
        SharedPreferences prefs = getPrefs(unwrapContext(ctx));
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        commitAsync("saveTimeSync", editor);
    }

    public static void saveTimeSync(String value, Context context) {
        SharedPreferences prefs = getPrefs(unwrapContext(context));
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(timeSyncKey, value);
        commitAsync("saveTimeSync", editor);
    }

    public static void saveToken(String value, Context context) {
        SharedPreferences prefs = getPrefs(unwrapContext(context));
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(tokenKey, value);
        commitAsync("saveToken", editor);
    }

    public static void saveUserId(String value, Context context) {
        SharedPreferences prefs = getPrefs(unwrapContext(context));
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(userIdKey, value);
        commitAsync("saveUserId", editor);
    }

    public static void saveUserInfo(String value, Context context) {
        SharedPreferences prefs = getPrefs(unwrapContext(context));
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(userInfoKey, value);
        commitAsync("saveUserInfo", editor);
    }

    public static void saveUserName(String value, Context context) {
        SharedPreferences prefs = getPrefs(unwrapContext(context));
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(userNameKey, value);
        commitAsync("saveUserName", editor);
    }

    public static void saveXINGEToken(String value, Context context) {
        SharedPreferences prefs = getPrefs(unwrapContext(context));
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(xingeTokenKey, value);
        commitAsync("saveXINGEToken", editor);
    }
}
