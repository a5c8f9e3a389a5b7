// Stand-in for the Asta wall's activity: the ad service is not rebuilt; it shows the wall id it was started with.
package jp.maru.mrd.astawall;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class MrdAstaWallActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText(getIntent().getStringExtra("id"));
		setContentView(text);
	}
}
