/*
 * Shows a full-screen splash image for three seconds on a background thread, then starts two
 * activities and closes itself.
 */
package com.jaltezo.ballshootinggame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

public class SplashActivity extends Activity {

    public static int lastpage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_splash);

        ImageView splash_image = new ImageView(this);
            splash_image.setImageResource(R.drawable.splash);
            splash_image.setScaleType(ImageView.ScaleType.FIT_XY);
            // This view replaces the layout set just above, so the stretched image is what
            // appears.
            setContentView(splash_image);

            Thread timerThread= new Thread(){
                public void run(){
                    try{
                        sleep(3000);
                        startActivity(new Intent(getApplicationContext(), Activity_ExitWall.class));
						// Started last, this activity ends up above the exit-wall activity started
						// just before it.
						startActivity(new Intent(getApplicationContext(), Page1_start_mycreation.class));
                    }
                    catch(Exception e){
                        return;
                    }
                    finally{
                        // This runs even when sleep is interrupted and the catch returns, so the
                        // splash always finishes.
                        finish();
                    }
                }
            };
            timerThread.start();
        }
}
