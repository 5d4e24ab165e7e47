/*
 * Runs both walls in Robolectric against an AppWallServer on a free port, which serves JSON
 * written to a temporary folder. Each test writes the wall files, starts a wall, waits for its
 * cards and reads their texts. checkWall also taps one card and checks the opened link and the
 * click the server logged.
 */
package com.jaltezo.ballshootinggame;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callalix.rest.urls.MyUrls;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import appwall.AppWallServer;

@RunWith(RobolectricTestRunner.class)
public class AppWallTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private AppWallServer server;

    @Before
    public void startServer() throws IOException {
        // Port 0 picks a free port; BASE_URL must name it before any wall builds its ApiClient.
        server = new AppWallServer(0, folder.getRoot().toPath());
        MyUrls.BASE_URL = "http://localhost:" + server.port() + "/";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void startWallShowsItsAppsAndReportsAndOpensTheSecond() throws Exception {
        checkWall(Page1_start_mycreation.class, "start.json", "start", 1);
    }

    @Test
    public void exitWallShowsItsAppsAndReportsAndOpensTheFirst() throws Exception {
        checkWall(Activity_ExitWall.class, "exit.json", "exit", 0);
    }

    @Test
    public void cutsLongNamesTo30AndShowsNoCardForAReplyWithoutApps() throws Exception {
        // "{}" has no apps array, so the exit wall's list is null and the test expects no card.
        Files.write(folder.getRoot().toPath().resolve("exit.json"), "{}".getBytes(UTF_8));
        serve("start.json", "Bubble Shooter Deluxe Edition 2 Remastered");
        // A count of 0 ends the wait loop at once, so this call only starts the wall.
        Activity_ExitWall exitWall = show(Activity_ExitWall.class, 0);
        Activity_ExitWall startWall = show(Page1_start_mycreation.class, 1);

        // The name has 42 characters, and the expected card text is its first 30, which end in a
        // space.
        assertEquals(Collections.singletonList("Bubble Shooter Deluxe Edition "), names(startWall.recyclerView));
        assertEquals(0, exitWall.recyclerView.getChildCount());
    }

    private void checkWall(Class<? extends Activity_ExitWall> wall, String file, String type, int tapped) throws Exception {
        serve(file, "Bubble Blast", "Marble Shooter");
        Activity_ExitWall activity = show(wall, 2);
        assertEquals(Arrays.asList("Bubble Blast", "Marble Shooter"), names(activity.recyclerView));

        View card = activity.recyclerView.getChildAt(tapped);
        // Card centre in parent coordinates: a card at top 100 and 50 high is tapped at y 125.
        float x = card.getLeft() + card.getWidth() / 2f, y = card.getTop() + card.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at one point make a single tap, so onClick fires on the up.
        activity.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // serve gives the app at index i the link ending app(i+1), so tapping index 1 expects
        // app2.
        assertEquals("market://details?id=app" + (tapped + 1), opened.getDataString());
        // The click report arrives over HTTP from another thread, so this polls for up to 500 × 10
        // ms = 5 s.
        for (int i = 0; i < 500 && server.clicks.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals(Collections.singletonList(type + " " + (tapped + 1)), server.clicks);
    }

    private void serve(String file, String... names) throws IOException {
        List<String> apps = new ArrayList<>();
        for (int i = 1; i <= names.length; i++) {
            // Ids and link numbers count from 1. Names go in unescaped, so they must hold no quote
            // or backslash.
            apps.add("{\"id\":\"" + i + "\",\"appName\":\"" + names[i - 1] + "\",\"appLink\":\"market://details?id=app" + i + "\"}");
        }
        Files.write(folder.getRoot().toPath().resolve(file), ("{\"apps\":[" + String.join(",", apps) + "]}").getBytes(UTF_8));
    }

    /** Starts a wall and runs the main looper until it shows at least the given number of cards, 5 s at most. */
    static Activity_ExitWall show(Class<? extends Activity_ExitWall> wall, int cards) throws InterruptedException {
        Activity_ExitWall activity = Robolectric.buildActivity(wall).setup().get();
        // Each round sleeps 10 ms for the HTTP reply, then idles the main looper so the posted
        // Retrofit callback can set the adapter.
        for (int i = 0; i < 500 && activity.recyclerView.getChildCount() < cards; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** The text that each card of a wall shows. */
    static List<String> names(RecyclerView wall) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < wall.getChildCount(); i++) {
            View view = wall.getChildAt(i);
            // Follows each card's last child down to a TextView, so the name must be the last view
            // at every level.
            while (!(view instanceof TextView)) {
                ViewGroup group = (ViewGroup) view;
                view = group.getChildAt(group.getChildCount() - 1);
            }
            names.add(((TextView) view).getText().toString());
        }
        return names;
    }
}
