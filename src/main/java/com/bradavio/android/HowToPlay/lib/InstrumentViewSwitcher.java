/*
 * Flips between two InstrumentViews on each shown note and stores the chosen fingering string on
 * the newly current one for the subclass's onDraw. fingering holds the alternative fingerings for
 * each note, indexed by note number minus offset. The bound seek bar picks among them and feeds
 * back through onProgressChanged into show. bindToSeekbar must run before show, which writes to
 * the bound views.
 */
package com.bradavio.android.HowToPlay.lib;

import java.util.HashMap;

import android.graphics.*;
import android.view.View;
import android.widget.*;

import com.larvalabs.svgandroid.*;

public abstract class InstrumentViewSwitcher extends ViewSwitcher implements SeekBar.OnSeekBarChangeListener {
	protected String[][] fingering;
	protected String keys;
	protected int offset, SVG_keys;
	protected boolean mMirrored;
	protected HashMap<String, SVG> cache = new HashMap<>();
	private View[] bar;
	private Note note;

	public InstrumentViewSwitcher(android.content.Context context, android.util.AttributeSet attrs) {
		super(context, attrs);
		addView(new InstrumentView(context));
		addView(new InstrumentView(context));
	}

	public abstract void onDraw(Canvas canvas, InstrumentView iv);

	public void bestFit(Canvas canvas, RectF limits, RectF window, boolean mirrored, float maxScale) {
		// Fits limits inside window, centred, capped at maxScale and flipped left to right when
		// mirrored; limits 100×50 in a 300×300 window with maxScale 2 gives min(2, min(3, 6)) = 2.
		float scale = Math.min(maxScale, Math.min(window.width() / limits.width(), window.height() / limits.height()));
		canvas.translate(window.centerX(), window.centerY());
		canvas.scale(mirrored ? -scale : scale, scale);
		canvas.translate(-limits.centerX(), -limits.centerY());
	}

	public void init() {
		for (String key : keys.split(","))
			cache.put(key, SVGParser.getSVGFromResource(getResources(), SVG_keys, key));
	}

	public void show(Note note) {
		this.note = note;
		String[] variants = fingering[note.number - offset];
		showNext();
		((InstrumentView) getCurrentView()).mFingerprint = variants[note.variant];
		SeekBar seekBar = (SeekBar) bar[0];
		seekBar.setMax(variants.length - 1);
		seekBar.setProgress(note.variant);
		((TextView) bar[1]).setText(note.variant + 1 + "/" + variants.length);
		for (View v : bar)
			v.setVisibility(variants.length > 1 ? VISIBLE : GONE);
	}

	public void bindToSeekbar(SeekBar seekBar, TextView variantView, TextView header) {
		bar = new View[] { seekBar, variantView, header };
		seekBar.setOnSeekBarChangeListener(this);
	}

	public void setMirror(boolean mirrored) {
		mMirrored = mirrored;
	}

	public Note getRange() {
		return new Note(0, offset + fingering.length - 1);
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// The setProgress call inside show reports the variant it just set, and this check keeps
		// that from re-entering show.
		if (progress != note.variant) {
			note.variant = progress;
			show(note);
		}
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
