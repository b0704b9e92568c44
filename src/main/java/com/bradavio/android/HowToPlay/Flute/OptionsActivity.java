/*
 * Shows the preference screen and keeps the NoteNames entry's summary current: it is computed on
 * creation and again after every shared preference change, through a listener registered in
 * onCreate and removed in onDestroy.
 */
package com.bradavio.android.HowToPlay.Flute;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.bradavio.android.HowToPlay.lib.Note;

public class OptionsActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener
{
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
		super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.preferences);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.registerOnSharedPreferenceChangeListener(this);
        updateSummaries();
    }

	@Override
	protected void onDestroy()
	{
		// Unregistering stops callbacks from reaching a destroyed activity.
		prefs.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}
    
    private void updateSummaries()
    {
    	ListPreference prefNoteNames = (ListPreference)findPreference("NoteNames" );
    	// The list value is a numeric string; Note.getScala turns it into text shown beneath the
    	// chosen entry's label.
    	String scala = Note.getScala( Integer.parseInt( prefNoteNames.getValue()) );
    	prefNoteNames.setSummary(prefNoteNames.getEntry()+"\n"+scala);
    }
    
    @Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
    {
		updateSummaries();
	}
}
