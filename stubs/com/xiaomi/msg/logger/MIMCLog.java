package com.xiaomi.msg.logger;

/**
 * Stand-in for the Xiaomi MIMC SDK's log (not served): the levels the app sets. The stand-in prints its own
 * lines (MimcCloud) at level 3, the app's choice, and up; lower levels are quieter.
 */
public class MIMCLog {
    private static int saveLevel = 3;
    private static int printLevel = 3;

    public static void setLogSaveLevel(int level) {
        saveLevel = level;
    }

    public static void setLogPrintLevel(int level) {
        printLevel = level;
    }

    /** Prints a stand-in line when the print level lets level 3 (info) through. */
    public static void i(String message) {
        if (printLevel <= 3) System.out.println("[mimc] " + message);
    }
}
