/*
 * Stand-in for the StartApp SDK's full-screen ad: it only logs what a screen asks of it; no network
 * and no ad.
 */
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
	private final Context context;

	public StartAppAd(Context context) {
		this.context = context;
	}

	/**
	 * Only logs the call; the real showAd displays a full-screen ad.
	 */
	public void showAd() {
		log("showAd");
	}

	public void loadAd() {
		log("loadAd");
	}

	private void log(String call) {
		Log.i("StartAppAd", call + " on " + context.getClass().getSimpleName());
	}
}
