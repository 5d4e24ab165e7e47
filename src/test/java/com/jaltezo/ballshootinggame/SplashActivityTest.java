/*
 * Checks that SplashActivity shows R.drawable.splash as its first content view, then starts the
 * start page and the exit wall, in that order, and finishes.
 */
package com.jaltezo.ballshootinggame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void showsTheSplashThenOpensExitWallAndStartPageAndFinishes() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView image = (ImageView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.drawable.splash, shadowOf(image.getDrawable()).getCreatedFromResId());
        // Waits 3.5 s, then runs the main looper's pending work before checking what the splash
        // started.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();

        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        // getNextStartedActivity hands out intents oldest first, so the start page must be started
        // before the exit wall.
        assertEquals(Page1_start_mycreation.class.getName(), application.getNextStartedActivity().getComponent().getClassName());
        assertEquals(Activity_ExitWall.class.getName(), application.getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
