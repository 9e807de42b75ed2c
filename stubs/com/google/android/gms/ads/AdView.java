/*
 * Stand-in for the Google Mobile Ads SDK's banner view: a plain grey box that only logs the load it
 * is asked for; no network and no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.GRAY);
	}

	public void loadAd(AdRequest request) {
		// Only logs the call, unlike the real AdView, which fetches and shows a banner.
		Log.i("AdView", "loadAd on " + getContext().getClass().getSimpleName());
	}
}
