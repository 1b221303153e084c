package com.project.obexclientbase;

import localserver.LocalServer;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start: starts the server stand-in (stubs/) and points the app at it, then boots the app under Robolectric
 * (see ScreenDump) outside surefire. */
public class StartApp {
    public static void main(String[] args) {
        LocalServer.start();
        Result r = JUnitCore.runClasses(ScreenDump.class);
        for (Failure f : r.getFailures()) System.out.println("FAILED: " + f.getTrace());
        System.out.println(r.wasSuccessful() ? "app started" : "app start FAILED");
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
