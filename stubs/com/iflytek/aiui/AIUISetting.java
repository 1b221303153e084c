package com.iflytek.aiui;

import java.util.HashMap;
import java.util.Map;

/** Stands in for iFlytek AIUI's settings (see AIUIAgent): the log level and the device's system info, kept. */
public class AIUISetting {
    public enum LogLevel { debug, info, warn, error }

    static LogLevel logLevel = LogLevel.warn;
    static final Map<String, String> systemInfo = new HashMap<>();

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    public static void setSystemInfo(String key, String value) {
        systemInfo.put(key, value);
    }
}
