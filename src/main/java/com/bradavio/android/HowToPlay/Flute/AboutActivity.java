/*
 * Shows the static about screen by inflating the about layout when created.
 */
package com.bradavio.android.HowToPlay.Flute;

import android.app.Activity;
import android.os.Bundle;

public class AboutActivity extends Activity  {
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
    	setContentView(R.layout.about);
	}
}
