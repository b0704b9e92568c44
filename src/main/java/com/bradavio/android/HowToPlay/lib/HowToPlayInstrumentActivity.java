/*
 * A subclass supplies show, refresh and its resources. The current note, set by piano touches,
 * flows through forcedPlayUpdate, which redraws fingering, name, frequency and staff and may sound
 * the tone. The mute and flat flags change only in the three-argument onOptionsItemSelected; it
 * overrides nothing, so a subclass must call it itself. loadAd reads ad ids that the four-argument
 * onCreate must store first.
 */
package com.bradavio.android.HowToPlay.lib;

import android.app.*;
import android.content.SharedPreferences;
import android.view.*;
import android.widget.*;

public abstract class HowToPlayInstrumentActivity extends Activity {
	protected int menuId, Transposition, noteNameStyle;
	protected SharedPreferences prefs;
	protected PianoView piano;
	protected TextView noteNameView1, frequencyView;
	protected NoteView noteView;
	protected ImageView playButton;
	protected PlaySound sound;
	protected Dialog mSplash;
	private int adAppIdString, adViewId;
	private boolean mute, flat;
	Note note = new Note(0, 60);

	public abstract void show(Note note);

	public abstract void refresh();

	public void onCreate(android.os.Bundle savedInstanceState, int adAppIdString, int adViewId) {
		super.onCreate(savedInstanceState);
		this.adAppIdString = adAppIdString;
		this.adViewId = adViewId;
	}

	public void loadAd() {
		((com.google.android.gms.ads.AdView) findViewById(adViewId)).loadAd(getString(adAppIdString));
	}

	public void forcedPlayUpdate(boolean play) {
		show(note);
		noteNameView1.setText(note.getName(noteNameStyle, flat));
		// The name ignores Transposition but the pitch adds it: number 60 with transposition 2
		// gives 440 × 2^(-7/12) ≈ 293.66 Hz.
		double hz = note.getFrequency(Transposition);
		frequencyView.setText(String.format("%.2f Hz", hz));
		noteView.note = note;
		noteView.invalidate();
		if (play && !mute) sound.play(hz);
	}

	public void onPlay(View view) {
		forcedPlayUpdate(true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(menuId, menu);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item, int muteId, int sharpFlatId) {
		if (item.getItemId() == muteId) item.setChecked(mute = !mute);
		else if (item.getItemId() == sharpFlatId) item.setChecked(flat = !flat);
		else return super.onOptionsItemSelected(item);
		forcedPlayUpdate(false);
		return true;
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		refresh();
	}
}
