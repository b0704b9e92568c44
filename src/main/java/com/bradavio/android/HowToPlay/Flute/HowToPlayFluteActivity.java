/*
 * Runs the flute screen: onCreate wires the piano keyboard, note displays, flute view switcher and
 * play button, then runs slow initialization on a background thread behind a non-cancelable splash
 * dialog. When that finishes, the UI thread dismisses the splash and calls refresh, which applies
 * the note-name and mirror preferences, updates the play state and sets the piano range. Chosen
 * notes reach the flute diagram through show.
 */
package com.bradavio.android.HowToPlay.Flute;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MenuItem;

import com.bradavio.android.HowToPlay.lib.HowToPlayInstrumentActivity;
import com.bradavio.android.HowToPlay.lib.Note;
import com.bradavio.android.HowToPlay.lib.PlaySound;

public class HowToPlayFluteActivity extends HowToPlayInstrumentActivity
{
    public static final String TAG = "HowToPlayFlute";
	/**
	 * Lower bound of the piano range set in refresh.
	 */
	private final int referenceNote = 60;
	private FluteViewSwitcher fluteViewSwitcher;
    
    public HowToPlayFluteActivity() {
    	super();
    	menuId = R.menu.mainmenu;
    }
    
    @Override
   	public void show( Note note ) {
    	fluteViewSwitcher.show( note );
    }
        
    @Override
    public void onCreate( Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState, R.string.ADMOB_APP_ID, R.id.adView );
        Log.d("create","onCreate");
        
        // The layout must be set before the findViewById calls below, or each lookup returns null.
        setContentView(R.layout.main);

        // Get preferences
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

    	piano =					findViewById(R.id.PianoView);
    	piano.setListener(this);
    	
    	noteNameView1 =			findViewById(R.id.NoteNameView1);  
    	frequencyView =			findViewById(R.id.FrequencyView);
    	noteView =				findViewById(R.id.NoteView);
    	
    	fluteViewSwitcher =		findViewById( R.id.FluteViewSwitcher );
    	playButton =			findViewById( R.id.PlayButton );
    	
    	sound = new PlaySound( this, R.raw.flute880hz, 880, 0, 0 );
    	Transposition = 0;
    	fluteViewSwitcher.bindToSeekbar( 
    			findViewById(R.id.SeekBar), 
    			findViewById(R.id.VariantView) , 
    			findViewById(R.id.VariantViewHdr) );
    	
		//
		// show a splash screen while initialization runs behind it
    	//
    	mSplash = new Dialog(this,R.style.Theme_Splash);
    	mSplash.setContentView(R.layout.splash);
    	mSplash.setCancelable(false);
    	mSplash.show();
    	
    	// perform initialization in a background thread
    	new Thread(new Runnable() {
    	    @Override
    	    public void run() {
				// These three inits run off the UI thread; refresh is posted only after all three
				// return.
				noteView.init();
				fluteViewSwitcher.init();
				sound.init();
			
    	        // when done, dismiss the splash screen
    	        runOnUiThread(new Runnable() {
    	            @Override
    	            public void run() {
    	            	try {
    	            		mSplash.dismiss();
    	            	}
    	            	catch( java.lang.IllegalArgumentException e ) {
    	            		// ignored if the dialog is no longer attached
    	            	}
    	            	// Runs on the UI thread, after the inits, since it updates views and the
    	            	// piano range.
    	            	refresh();
    	            }
    	        });
    	    }
    	}).start();
    	
    	loadAd();
	}
    
    @Override
    public void refresh() {        	
 		// NoteNames is stored as a string; a non-numeric value throws NumberFormatException here.
 		noteNameStyle = Integer.parseInt( prefs.getString("NoteNames","0") );
    	fluteViewSwitcher.setMirror( prefs.getBoolean("Mirror", false) );
 
    	forcedPlayUpdate(false);

    	// Sets the piano keyboard range from a note built on the reference note to the range the
    	// flute view reports.
    	piano.setRange(new Note(0, referenceNote ), fluteViewSwitcher.getRange());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
        case R.id.item_about:
        	showAbout();
            return true;
        case R.id.item_options:
            Intent intent = new Intent(this, OptionsActivity.class);
            startActivity(intent);
            return true;
        default:
            // Other items, mute and sharp/flat among them, go to the base handler along with their
            // ids.
            return (super.onOptionsItemSelected(item, R.id.item_mute, R.id.item_sharp_flat) );
        }
    }
    void showAbout() {
        Intent intent = new Intent(this, AboutActivity.class);
        startActivity(intent);
    }
}
