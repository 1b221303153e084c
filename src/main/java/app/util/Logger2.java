/*
 * Static logging front end over android.util.Log that drops messages below a global level and adds
 * helpers for stack traces, pretty-printed JSON and maps. The level methods, j and m all go
 * through println, which does the filtering, while e with a Throwable calls Log.e directly and
 * ignores the level.
 */
package app.util;

import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Logger2 {
	
    /**
     * Minimum priority that is emitted; with the DEBUG default, calls to v are dropped.
     */
    public static int level = Log.DEBUG;

    public static int v(String tag, String msg) {
        return println(Log.VERBOSE, tag, msg);
    }

    public static int d(String tag, String msg) {
        return println(Log.DEBUG, tag, msg);
    }

    public static int i(String tag, String msg) {
        return println(Log.INFO, tag, msg);
    }

    public static int w(String tag, String msg) {
        return println(Log.WARN, tag, msg);
    }

    public static int e(String tag, String msg) {
        return println(Log.ERROR, tag, msg);
    }
    
    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    /**
     * Send a not format string.
     */
    private static int println(int priority, String tag, String msg) {
        // Returns -1 when the message is filtered out, otherwise the result of Log.println; a null
        // or empty message prints as the text null.
        int ret = -1;
        if (level <= priority) {
        	ret = Log.println(priority, tag, TextUtils.isEmpty(msg)?"null":msg);
        }
        return ret;
    }

    /**
     * 获取异常堆栈字符串信息
     * @param e    异常
     * @return    异常堆栈字符串信息
     */
    public static String getExceptionString(Throwable e) {
        if (e == null) return "";
        StringBuilder result = new StringBuilder();
        result.append("ExceptionDetailed:\n");
        result.append("====================Exception Info====================\n");
        result.append(e.toString()).append("\n");
        for(StackTraceElement element : e.getStackTrace()) {
            result.append(element.toString()).append("\n");
        }
        // Only the direct cause is appended; causes further down the chain are not walked.
        Throwable cause = e.getCause();
        if (cause != null) {
            result.append("【Caused by】: ").append(cause.toString()).append("\n");
            for(StackTraceElement element : cause.getStackTrace()) {
                result.append(element.toString()).append("\n");
            }
        }
        result.append("===================================================");
        return result.toString();
    }

    /**
     * 格式化输出json
     */
    public static void j(String tag, String mix) {
        if (level <= Log.DEBUG) {
            try {
                // Input that does not start with a brace or bracket, or that fails to parse, is
                // logged as given.
                if (mix.startsWith("{")) {
                    mix = new JSONObject(mix).toString(4);
                } else if (mix.startsWith("[")) {
                    mix = new JSONArray(mix).toString(4);
                }
            } catch (JSONException e) {
                //Ignore
            }
            println(Log.DEBUG, tag, mix);
        }
    }

    /**
     * 格式化输出map
     */
    public static void m(String tag, Map mix) {
        if (level <= Log.DEBUG) {
            Set<Map.Entry> set = mix.entrySet();
            if (set.size() < 1) {
                d(tag, "[]");
                return;
            }
            String[] str = new String[set.size()];
            Iterator<Map.Entry> it = set.iterator();
            int i = 0;
            while (it.hasNext()) {
                Map.Entry entry = it.next();
                // Each entry becomes one string and Arrays.toString joins them, so the map {a=1}
                // logs as [a = 1,\n] with a real newline before the closing bracket.
                str[i++] = entry.getKey() + " = " + entry.getValue() + ",\n";
            }
            println(Log.DEBUG, tag, Arrays.toString(str));
        }
    }

}
