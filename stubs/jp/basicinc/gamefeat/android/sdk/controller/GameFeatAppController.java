// Stand-in for GameFeat's app controller: the ad service is not rebuilt; the offer wall and the popup are plain dialogs.
package jp.basicinc.gamefeat.android.sdk.controller;

import android.app.Activity;
import android.app.AlertDialog;

public class GameFeatAppController {
	private static int popupProbability;
	private static int popupCalls;

	public static void show(Activity activity) {
		showDialog(activity, "Offer wall");
	}

	public static void setPopupProbability(int percent) {
		popupProbability = percent;
	}

	// Shows the popup on popupProbability percent of the calls, counted, so that a run repeats.
	public static void showPopupAd(Activity activity) {
		popupCalls++;
		if (popupCalls * popupProbability / 100 > (popupCalls - 1) * popupProbability / 100) {
			showDialog(activity, "Popup ad");
		}
	}

	// The game calls from its GL thread: a dialog is made on the UI thread.
	private static void showDialog(Activity activity, String message) {
		activity.runOnUiThread(() -> new AlertDialog.Builder(activity).setTitle("GameFeat").setMessage(message).show());
	}
}
