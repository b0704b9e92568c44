/*
 * Blank view that hands its drawing to its parent, which must be an InstrumentViewSwitcher, and
 * carries the window and fingering string used there.
 */
package com.bradavio.android.HowToPlay.lib;

import android.graphics.*;

public class InstrumentView extends android.view.View {
	public RectF window = new RectF();
	public String mFingerprint = "";

	public InstrumentView(android.content.Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		((InstrumentViewSwitcher) getParent()).onDraw(canvas, this);
	}
}
