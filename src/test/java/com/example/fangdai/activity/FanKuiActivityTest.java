/*
 * Robolectric tests of the feedback screen against the stub FeedBackServer, run as a child JVM on
 * base_url's port. The server starts before the first test and stays up for the class, appending
 * accepted feedback to a temp file. send sets the device id, types the text, taps the button and
 * polls the main looper until a toast appears. The unreachable-server test stops the server;
 * because startServer starts a new one whenever server is null, a test run after it gets a fresh
 * server and file.
 */
package com.example.fangdai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;

import com.example.fangdai.R;
import com.example.fangdai.net.NetWorkManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The feedback screen and Api against the server stand-in of stubs/server, started as the README
 * says on the port of base_url.
 */
@RunWith(RobolectricTestRunner.class)
public class FanKuiActivityTest {
    private static Process server;
    private static File kept;
    /** The dialog that the send shows while it waits for the answer. */
    private Dialog loading;

    @Before
    public void startServer() throws Exception {
        // JUnit makes a new instance per test, so the static server makes this start once per
        // class, or again after stopServer has cleared it.
        if (server != null) {
            return;
        }
        kept = File.createTempFile("feedback", ".txt");
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/FeedBackServer.java",
                String.valueOf(port), kept.getPath()).redirectErrorStream(true).start();
        // Blocks until the server prints its first line, so no request is sent before it listens.
        new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
    }

    @AfterClass
    public static void stopServer() throws InterruptedException {
        if (server != null) {
            server.destroy();
            server.waitFor();
            server = null;
        }
    }

    private FanKuiActivity send(String deviceId, String text) throws InterruptedException {
        // android_id is set before launch so the screen sees the id given here; the refused test
        // passes an empty one, which the server rejects.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", deviceId);
        FanKuiActivity activity = MainActivityTest.launch(FanKuiActivity.class);
        activity.hertmsg.setText(text);
        activity.btnInsert.performClick();
        // Stays null when the click showed no dialog, which the blank-feedback test relies on.
        loading = ShadowDialog.getLatestDialog();
        // Idling also runs the click debouncer's re-enable, which the next test's click needs.
        shadowOf(Looper.getMainLooper()).idle();
        // The answer arrives off the main thread, so this loop sleeps and idles up to 200 times of
        // 50 ms, about 10 seconds, waiting for a toast.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void feedbackIsSentAndScreenCloses() throws Exception {
        FanKuiActivity activity = send("device-1", " 房贷利率太高\n");
        assertTrue(shadowOf(loading).hasBeenDismissed());
        assertEquals("反馈成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The server trims the text and writes the device id, a tab and the text, so the leading
        // space and trailing newline are gone.
        assertEquals("device-1\t房贷利率太高\n", new String(Files.readAllBytes(kept.toPath()), "UTF-8"));
    }

    @Test
    public void blankFeedbackSendsNothing() throws Exception {
        send("device-1", "  ");
        assertEquals("请输入完整信息！", ShadowToast.getTextOfLatestToast());
        // No dialog means the screen never started a request.
        assertNull(loading);
    }

    @Test
    public void refusedFeedbackKeepsScreen() throws Exception {
        FanKuiActivity activity = send("", "房贷利率太高");
        assertEquals("反馈失败！，请重试", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unreachableServerSaysSoAndKeepsScreen() throws Exception {
        // With the server stopped the request cannot connect, and the screen is expected to show
        // the same failure toast and stay open.
        stopServer();
        FanKuiActivity activity = send("device-1", "房贷利率太高");
        assertTrue(shadowOf(loading).hasBeenDismissed());
        assertEquals("反馈失败！，请重试", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backArrowCloses() {
        FanKuiActivity activity = MainActivityTest.launch(FanKuiActivity.class);
        MainActivityTest.backArrow(activity).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void getLaJiYieldsBean() {
        // The stub answers laji with {}, so this only checks that an object comes back through the
        // Gson converter.
        assertNotNull(NetWorkManager.getApi().getLaJi(Collections.singletonMap("name", "电池")).blockingFirst());
    }
}
