/*
 * Global sound switch, on at start; tests set soundOn directly.
 */
package com.jaltezo.ballshootinggame;

public class FrozenBubble {

    static boolean soundOn = true;

    public static boolean getSoundOn() {
        return soundOn;
    }
}
