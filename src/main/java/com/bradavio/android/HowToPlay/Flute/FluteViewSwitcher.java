/*
 * Draws a flute fingering chart: the constructor loads the flute body picture and fills the key id
 * list and the fingering table, and onDraw paints the body and then each key named in the view's
 * fingerprint. Each fingering row holds one or more alternative fingerings, each a comma-separated
 * set of ids from keys. Key pictures come from the inherited cache, so only ids present there get
 * drawn.
 */
package com.bradavio.android.HowToPlay.Flute;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.larvalabs.svgandroid.SVG;
import com.larvalabs.svgandroid.SVGParser;
import com.bradavio.android.HowToPlay.lib.InstrumentView;
import com.bradavio.android.HowToPlay.lib.InstrumentViewSwitcher;

public class FluteViewSwitcher extends InstrumentViewSwitcher {

	public FluteViewSwitcher(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Parsed once here because onDraw draws this same picture on every redraw.
		fluteSVG = 	SVGParser.getSVGFromResource(getResources(), R.raw.flute_body);
		SVG_keys =	R.raw.flute_keys;
		keys =		"kbb,k0,k1,k2,k3,kgx,k4,kbb2,k5,kb,k6,keb,kc,kcx";
		offset =	60; // refer to fingering array specifically, this is NOT transposition
		fingering = new String[][] { 
				{"k0,k1,k2,k3,k4,k5,k6,kcx,kc"},
				{"k0,k1,k2,k3,k4,k5,k6,kcx"},
				{"k0,k1,k2,k3,k4,k5,k6"},
				{"k0,k1,k2,k3,k4,k5,k6,keb"},
				{"k0,k1,k2,k3,k4,k5,keb"},
				{"k0,k1,k2,k3,k4,keb"},
				{"k0,k1,k2,k3,k6,keb"},
				{"k0,k1,k2,k3,keb"},
				{"k0,k1,k2,k3,kgx,keb"},
				{"k0,k1,k2,keb"},
				{"k0,k1,k4,keb" , "kbb,k1,keb"},
				{"k0,k1,keb"},
				{"k1,keb"},
				{"keb"},
				{"k0,k2,k3,k4,k5,k6"},
				{"k0,k2,k3,k4,k5,k6,keb"},
				{"k0,k1,k2,k3,k4,k5,keb"},
				{"k0,k1,k2,k3,k4,keb"},
				{"k0,k1,k2,k3,k6,keb"},
				{"k0,k1,k2,k3,keb"},
				{"k0,k1,k2,k3,kgx,keb"},
				{"k0,k1,k2,keb"},
				{"k0,k1,k4,keb" , "kbb,k1,keb"},
				{"k0,k1,keb"},
				{"k1,keb"},
				{"keb"},
				{"k0,k2,k3,keb"},
				{"k0,k1,k2,k3,k4,kgx,k5,k6,keb"},
				{"k0,k1,k2,k4,k5,keb"},
				{"k0,k1,k3,k4,keb"},
				{"k0,k1,k3,k6,keb"},
				{"k1,k2,k3,keb"},
				{"k2,k3,kgx,keb"},
				{"k0,k2,k4,keb"},
				{"k0,k4,kbb2"},
				{"k0,k1,k3,kb"},
				{"k1,k2,k3,kgx,k4"},
				{"k2,kgx,k4,k6,kc,kcx"},
				{"k0,k3,k4,k5,kc,kcx"},
				{"k0,k3,k4,kbb2,kc,kcx"},
				{"k1,k2,k3,k5,kb,k6"},
				{"k2,kb,k6,keb,kcx"},
				{"k0,k2,k3,kgx,k5,k6"}
			};
	}
	
	@Override
	public void onDraw( Canvas canvas, InstrumentView iv ) {
		canvas.drawColor(Color.WHITE);

	    RectF limits = fluteSVG.getLimits();
	    
		int canvasHeight = this.getHeight();
	    int canvasWidth = this.getWidth();
	    int edgeWidth = 5;
   		// Insets the drawing window 5 pixels on each side; a 480x800 view gives (5, 5, 475, 795).
   		iv.window.set(
	    		edgeWidth,
	    		edgeWidth, 
	    		canvasWidth - edgeWidth, 
	    		canvasHeight - edgeWidth );
	    // Scales, and flips when mirrored, the canvas so the body's SVG bounds fit the window; the
	    // body and the keys are then drawn in that same space.
	    bestFit( canvas, limits, iv.window, mMirrored, 1.5f );
       	canvas.drawPicture(fluteSVG.getPicture());
		
		String[] fp_array = iv.mFingerprint.split(",");
		for( int j = 0; j < fp_array.length; j++) {
			// Ids missing from the cache are skipped without error.
			if (cache.containsKey(fp_array[j])) {
				canvas.drawPicture( cache.get(fp_array[j]).getPicture() );
			}
		}
	}

	private SVG		fluteSVG;
}
