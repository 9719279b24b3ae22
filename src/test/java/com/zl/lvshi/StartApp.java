package com.zl.lvshi;

import legalservice.api.ApiServer;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app as a user would: the API stand-in on 127.0.0.1, then App and SplashActivity under Robolectric
 * (AppLauncher). Run: mvn -q test-compile exec:exec@start. The app's preferences are kept in target/start/ between runs.
 */
public final class StartApp {
    public static void main(String[] args) {
        ApiServer server = ApiServer.start(0);
        System.setProperty("lvshi.api.url", server.url());
        Result result = new JUnitCore().run(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        server.stop();
        System.out.println("start: " + (result.wasSuccessful() ? "ok" : "FAILED") + " in " + result.getRunTime() + " ms");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
