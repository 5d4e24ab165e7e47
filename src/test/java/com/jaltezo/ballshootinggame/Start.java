/*
 * Runs as a JUnit test. AppWallServer serves the files under stubs/appwall on port 8080, the
 * default BASE_URL, and is stopped even when a step throws.
 */
package com.jaltezo.ballshootinggame;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

import appwall.AppWallServer;

/** Starts the app in Robolectric, its host, beside the app-wall stand-in, and prints what each screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Port 8080 must be free or HttpServer.create throws, and stubs/appwall is resolved
        // against the working directory.
        AppWallServer server = new AppWallServer(8080, Paths.get("stubs/appwall"));
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            System.out.println("SplashActivity shows the splash picture");
            Thread.sleep(3500);
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent;
            // Takes the intents the splash started, oldest first; each must name an
            // Activity_ExitWall subclass, or asSubclass throws ClassCastException.
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                Class<? extends Activity_ExitWall> wall = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity_ExitWall.class);
                System.out.println("SplashActivity opened " + wall.getSimpleName() + " (splash finishing: " + splash.isFinishing() + ")");
                // Waits up to 5 s for at least one card, so a wall with none prints no card lines
                // after that wait.
                for (String card : AppWallTest.names(AppWallTest.show(wall, 1).recyclerView)) {
                    System.out.println("  " + wall.getSimpleName() + " card: " + card);
                }
            }
        } finally {
            server.stop();
        }
    }
}
