/*
 * Draws one equal-width key per semitone from low to high, with black keys filled and shorter. A
 * press becomes a new current note on the listener activity and is played at once. setListener and
 * setRange must come first.
 */
package com.bradavio.android.HowToPlay.lib;

import android.graphics.*;
import android.view.*;

public class PianoView extends View {
	private HowToPlayInstrumentActivity listener;
	private int low, high;
	private Paint paint = new Paint();

	public PianoView(android.content.Context context, android.util.AttributeSet attrs) {
		super(context, attrs);
	}

	public void setListener(HowToPlayInstrumentActivity listener) {
		this.listener = listener;
	}

	public void setRange(Note low, Note high) {
		this.low = low.number;
		this.high = high.number;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float w = getWidth() / (high - low + 1f);
		for (int n = low; n <= high; n++) {
			boolean black = new Note(0, n).isBlack();
			paint.setStyle(black ? Paint.Style.FILL : Paint.Style.STROKE);
			canvas.drawRect((n - low) * w, 0, (n - low + 1) * w, black ? getHeight() * .6f : getHeight(), paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// With low 60 and high 102 (43 keys), a press 10.5/43 of the way across gives 60 + 10
			// = 70.
			listener.note = new Note(0, low + (int) (event.getX() * (high - low + 1) / getWidth()));
			listener.forcedPlayUpdate(true);
		}
		return true;
	}
}
