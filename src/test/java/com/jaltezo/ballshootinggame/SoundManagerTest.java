/*
 * Checks SoundManager through Robolectric's SoundPool shadow. A sound plays at the music stream's
 * volume fraction on both sides, nothing plays while FrozenBubble.soundOn is false, and cleanUp
 * releases the pool. The pool is read by reflection from SoundManager's private soundPool field.
 */
package com.jaltezo.ballshootinggame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.media.SoundPool;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SoundManagerTest {

    @After
    public void soundBackOn() {
        // soundOn is static, so it is switched back on after each test lest later tests start with
        // sound off.
        FrozenBubble.soundOn = true;
    }

    @Test
    public void playsTheSoundAtMusicVolumeOnlyWithSoundOnAndReleasesThePool() {
        Context context = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        // The expected fraction of full volume; for example, a maximum of 15 gives 3 / 15 = 0.2.
        float volume = 3f / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        SoundManager sounds = new SoundManager(context);
        SoundPool pool = ReflectionHelpers.getField(sounds, "soundPool");
        ShadowSoundPool shadow = shadowOf(pool);

        sounds.playSound(3);
        assertEquals(1, shadow.getResourcePlaybacks(R.raw.destroy_group).size());
        ShadowSoundPool.Playback playback = shadow.getResourcePlaybacks(R.raw.destroy_group).get(0);
        assertEquals(volume, playback.leftVolume, 1e-6);
        assertEquals(volume, playback.rightVolume, 1e-6);

        FrozenBubble.soundOn = false;
        sounds.playSound(8);
        assertFalse(shadow.wasResourcePlayed(R.raw.noh));

        sounds.cleanUp();
        // The pool's private mState field shows whether cleanUp released it.
        assertEquals(AudioPlaybackConfiguration.PLAYER_STATE_RELEASED, (int) ReflectionHelpers.getField(pool, "mState"));
    }
}
