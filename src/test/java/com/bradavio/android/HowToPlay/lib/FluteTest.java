/*
 * Robolectric tests drive the flute activity through its piano, seek bar, menu and play button.
 * They check the note name, frequency, fingering string, variant label and the size of audio
 * written. touch presses the centre of a note's key on a 43-key piano, or presses nothing for 0,
 * and returns those texts as one string.
 */
package com.bradavio.android.HowToPlay.lib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import com.bradavio.android.HowToPlay.Flute.*;

@RunWith(RobolectricTestRunner.class)
public class FluteTest {
	HowToPlayFluteActivity a = Robolectric.buildActivity(HowToPlayFluteActivity.class).setup().get();
	InstrumentViewSwitcher s = a.findViewById(R.id.FluteViewSwitcher);
	android.widget.TextView v = a.findViewById(R.id.VariantView);
	int played;

	{
		ShadowAudioTrack.addAudioDataListener((t, b, f) -> played = b.length);
	}

	String touch(int number) {
		while (a.mSplash.isShowing()) ShadowLooper.idleMainLooper();
		played = 0;
		if (number > 0) a.piano.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, (number - 59.5f) * a.piano.getWidth() / 43, 1, 0));
		return a.noteNameView1.getText() + " " + a.frequencyView.getText() + " " + ((InstrumentView) s.getCurrentView()).mFingerprint + (v.isShown() ? " " + v.getText() : "");
	}

	@Test
	public void chart() {
		assertEquals("C4 261.63 Hz k0,k1,k2,k3,k4,k5,k6,kcx,kc", touch(0));
		assertEquals("E4 329.63 Hz k0,k1,k2,k3,k4,k5,keb", touch(64));
		assertTrue(touch(102).startsWith("F#7"));
		touch(70);
		a.<android.widget.SeekBar>findViewById(R.id.SeekBar).setProgress(1);
		assertEquals("A#4 466.16 Hz kbb,k1,keb 2/2", touch(0));
	}

	@Test
	public void sound() {
		touch(81);
		int a5 = played;
		shadowOf(a).clickMenuItem(R.id.item_mute);
		touch(69);
		assertEquals(0, played);
		shadowOf(a).clickMenuItem(R.id.item_mute);
		a.playButton.performClick();
		// The play button sounds the current A4, half the pitch of A5, so twice as many bytes are
		// written.
		assertEquals(2 * a5, played);
	}

	@Test
	public void menu() {
		touch(73);
		shadowOf(a).clickMenuItem(R.id.item_sharp_flat);
		shadowOf(a).clickMenuItem(R.id.item_options);
		android.preference.Preference p = Robolectric.buildActivity(OptionsActivity.class, shadowOf(a).getNextStartedActivity()).setup().destroy().get().findPreference("NoteNames");
		p.setSummary(null);
		a.prefs.edit().putString("NoteNames", "1").putBoolean("Mirror", true).commit();
		assertNull(p.getSummary());
		a.onRestart();
		// onRestart's refresh picks up the edited preferences; 73 spelled with flats in style 1
		// reads Reb5.
		assertTrue(touch(0).startsWith("Reb5") && s.mMirrored);
		shadowOf(a).clickMenuItem(R.id.item_about);
		Robolectric.buildActivity(AboutActivity.class, shadowOf(a).getNextStartedActivity()).setup();
	}
}
