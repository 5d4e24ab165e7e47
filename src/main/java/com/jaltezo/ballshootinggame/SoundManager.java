/*
 * Loads nine sound effects into a SoundPool once, at construction, and plays them by array index
 * when FrozenBubble reports sound on. Playback volume follows the device's music stream level.
 * cleanUp releases the pool, and after it playSound has no pool to use.
 */
package com.jaltezo.ballshootinggame;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundManager {
	private SoundPool soundPool;
	private int[]soundIds;
	Context context;
	
	public SoundManager(Context contxt) {
		context=contxt;
		// At most four effects play at once; starting another stops one of the running streams.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		soundIds = new int[9];
		//currently I only handled 9 sounds,you can add more if  you wish
		soundIds[0] = soundPool.load(context, R.raw.applause, 1);
		soundIds[1] = soundPool.load(context, R.raw.lose, 1);
		soundIds[2] = soundPool.load(context, R.raw.launch, 1);
		soundIds[3] = soundPool.load(context, R.raw.destroy_group, 1);
		soundIds[4] = soundPool.load(context, R.raw.rebound, 1);
		soundIds[5] = soundPool.load(context, R.raw.stick, 1);
		soundIds[6] = soundPool.load(context, R.raw.hurry, 1);
		soundIds[7] = soundPool.load(context, R.raw.newroot_solo, 1);
		soundIds[8] = soundPool.load(context, R.raw.noh, 1);
	}

	
	
	
	public final void playSound(int sound) {
		if(FrozenBubble.getSoundOn()){
			AudioManager mgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
			float streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			// The volume is the music stream's fraction of its maximum; for example, level 6 of 15
			// gives 0.4 for both channels.
			float volume = streamVolumeCurrent / streamVolumeMax;

			soundPool.play(soundIds[sound], volume, volume, 1, 0, 1f);

		}
	}

	public final void cleanUp() {
		soundIds=null;
		context=null;
		soundPool.release();
		soundPool = null;
	}
	
}
