package com.larvalabs.svgandroid;

import android.graphics.*;

/** Stand-in for svg-android, which no registry here serves. */
public class SVG {
	Picture picture;

	public Picture getPicture() {
		return picture;
	}

	public RectF getLimits() {
		return new RectF(0, 0, picture.getWidth(), picture.getHeight());
	}
}
