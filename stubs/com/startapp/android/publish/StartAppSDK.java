/*
 * Stand-in for the StartApp SDK's set-up call: it only logs the ids it is given; no network.
 */
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

	/**
	 * Only logs the ids, unlike the real init, which sets the SDK up.
	 */
	public static void init(Context context, String developerId, String appId, boolean returnAds) {
		Log.i("StartAppSDK", "init " + developerId + " " + appId + " on "
				+ context.getClass().getSimpleName());
	}
}
