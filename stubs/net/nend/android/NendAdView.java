// Stand-in for nend's banner view: the ad service is not rebuilt; loadAd() shows a placeholder bar with the word AD.
package net.nend.android;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class NendAdView extends TextView {
	public final int spotId;

	public NendAdView(Context context, int spotId, String apiKey) {
		super(context);
		this.spotId = spotId;
	}

	public void loadAd() {
		setText("AD");
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.rgb(0x1e, 0x88, 0xe5));
	}
}
