package com.project.obexclientbase;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start: boots the app under Robolectric with the server stand-in (see ScreenDump) outside surefire. */
public class StartApp {
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(ScreenDump.class);
        for (Failure f : r.getFailures()) System.out.println("FAILED: " + f.getTrace());
        System.out.println(r.wasSuccessful() ? "app started" : "app start FAILED");
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
