/*
 * Renders the resource with AndroidSVG, showing only the element id.
 */
package com.larvalabs.svgandroid;

import android.content.res.Resources;

/** Stand-in for svg-android's parser: AndroidSVG parses and draws. */
public class SVGParser {
	public static SVG getSVGFromResource(Resources resources, int resId) {
		return getSVGFromResource(resources, resId, null);
	}

	public static SVG getSVGFromResource(Resources resources, int resId, String id) {
		SVG svg = new SVG();
		try {
			svg.picture = com.caverock.androidsvg.SVG.getFromResource(resources, resId).renderToPicture(
					com.caverock.androidsvg.RenderOptions.create().css(id == null ? "" : "*{visibility:hidden}#" + id + "{visibility:visible}"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return svg;
	}
}
