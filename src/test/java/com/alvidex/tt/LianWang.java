/*
 * Base class for tests that need the HTTP server. A class-level setup starts ShangchengServer once
 * per run, and waitFor lets a test pump the main looper until a background reply has been
 * delivered.
 */
package com.alvidex.tt;

import java.net.BindException;
import java.net.URI;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowLooper;

import shangcheng.ShangchengServer;

/** Tests that reach the server: the stand-in runs at the address the setting names. */
public abstract class LianWang {

    @BeforeClass
    public static void qiDong() throws Exception {
        try {
            // The port is taken from the shangcheng.url property, so that property must hold a URL
            // with an explicit port; the stubs/server directory is passed along with it.
            ShangchengServer.start(URI.create(System.getProperty("shangcheng.url")).getPort(), Paths.get("stubs/server"));
        } catch (BindException alreadyUp) {
            // started by an earlier test class of this run
        }
    }

    /** Runs the main looper until done holds: Volley and ImageJZ answer from their own threads. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The deadline is ten seconds from the first check; a condition still false after that
        // fails the test.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            // The short sleep gives the worker threads time to post their results before the next
            // pass.
            Thread.sleep(10);
        }
    }
}
