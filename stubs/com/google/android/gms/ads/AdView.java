package com.google.android.gms.ads;

/** Stand-in for the ad service's banner: an empty view. */
public class AdView extends android.view.View {
	public AdView(android.content.Context context, android.util.AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(String appId) {
	}
}
