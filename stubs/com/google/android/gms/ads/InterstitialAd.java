/*
 * Stand-in for the Google Mobile Ads SDK's full-screen ad: it only logs what a screen asks of it;
 * no network and no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private final Context context;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
		log("setAdUnitId " + adUnitId);
	}

	public void loadAd(AdRequest request) {
		log("loadAd");
	}

	/**
	 * Only logs the call; the real InterstitialAd shows a loaded ad full screen.
	 */
	public void show() {
		log("show");
	}

	private void log(String call) {
		Log.i("InterstitialAd", call + " on " + context.getClass().getSimpleName());
	}
}
