// Stand-in for a GameFeat icon ad: the ad service is not rebuilt; a started icon shows a solid placeholder, a stopped one none.
package jp.basicinc.gamefeat.android.sdk.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class GFIconView extends View {
	public GFIconView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void start() {
		setBackgroundColor(Color.rgb(0xe5, 0x39, 0x35));
	}

	public void stop() {
		setBackground(null);
	}
}
