/*
 * Reads the raw WAV data once in init, which must precede play. On each play call it pitches that
 * data by nearest-sample resampling and writes it to a new AudioTrack.
 */
package com.bradavio.android.HowToPlay.lib;

import java.io.InputStream;

import android.media.*;

// Plays a frequency by resampling the sample (an 8-bit mono WAV at 22050 Hz) of sampleHz.
public class PlaySound {
	private InputStream in;
	private int sampleHz;
	private byte[] sample;

	public PlaySound(android.content.Context context, int rawId, int sampleHz, int start, int end) {
		in = context.getResources().openRawResource(rawId);
		this.sampleHz = sampleHz;
	}

	public void init() {
		try {
			in.skip(44); // the header
			sample = new byte[in.available()];
			in.read(sample);
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void play(double hz) {
		// 22050 samples at sampleHz 440 played at 880 Hz give 11025 bytes, taking every second
		// input byte.
		byte[] out = new byte[(int) (sample.length * sampleHz / hz)];
		for (int i = 0; i < out.length; i++)
			out[i] = sample[(int) (i * hz / sampleHz)];
		AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, 22050, AudioFormat.CHANNEL_OUT_MONO,
				AudioFormat.ENCODING_PCM_8BIT, out.length, AudioTrack.MODE_STREAM);
		track.play();
		track.write(out, 0, out.length);
	}
}
