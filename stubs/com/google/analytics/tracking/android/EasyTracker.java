// Stand-in for Google Analytics' EasyTracker: the service is not rebuilt; screen starts and stops go to the log under ga_trackingId.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class EasyTracker {
	private static EasyTracker instance;
	private final String trackingId;

	private EasyTracker(Context context) {
		trackingId = context.getString(context.getResources().getIdentifier("ga_trackingId", "string", context.getPackageName()));
	}

	public static synchronized EasyTracker getInstance(Context context) {
		if (instance == null) instance = new EasyTracker(context.getApplicationContext());
		return instance;
	}

	public void activityStart(Activity activity) {
		Log.i("EasyTracker", trackingId + " start " + activity.getClass().getName());
	}

	public void activityStop(Activity activity) {
		Log.i("EasyTracker", trackingId + " stop " + activity.getClass().getName());
	}
}
