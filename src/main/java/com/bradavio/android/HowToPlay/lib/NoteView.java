/*
 * Draws the current note on a staff with its ledger lines, head and a sharp for black keys; init
 * must run first to create the paint.
 */
package com.bradavio.android.HowToPlay.lib;

import android.graphics.*;

public class NoteView extends android.view.View {
	private Paint paint;
	Note note;

	public NoteView(android.content.Context context, android.util.AttributeSet attrs) {
		super(context, attrs);
	}

	public void init() {
		paint = new Paint();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (note == null) return;
		// h: a step, half a line space; the staff's lines are steps 37 (E4) to 45 (F5).
		int step = note.step(false);
		float h = getHeight() / 32f, x = getWidth() / 2f, y = getHeight() - (step - 31) * h;
		// Starting at an odd step keeps the lines on 37 to 45; C4 (step 35) starts at 35 and gets
		// one short ledger line through its head.
		for (int s = Math.min(step, 37) | 1; s <= Math.max(step, 45); s += 2) {
			float w = s < 37 || s > 45 ? 3 * h : x;
			canvas.drawLine(x - w, y + (step - s) * h, x + w, y + (step - s) * h, paint);
		}
		canvas.drawOval(x - 1.4f * h, y - h, x + 1.4f * h, y + h, paint);
		paint.setTextSize(4 * h);
		if (note.isBlack()) canvas.drawText("#", x - 5 * h, y + h, paint);
	}
}
