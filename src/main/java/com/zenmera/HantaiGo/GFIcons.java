/*
 * Holds icon-ad views inflated from R.layout.icon; resume starts and stop stops each child in
 * turn.
 */
package com.zenmera.HantaiGo;

import android.content.Context;
import android.widget.LinearLayout;

import jp.basicinc.gamefeat.android.sdk.view.GFIconView;

/**
 * GameFeatのアイコン広告（画面下部）
 */
public class GFIcons extends LinearLayout {

	public GFIcons(Context context) {
		super(context);
		inflate(context, R.layout.icon, this);
	}

	public void resume() {
		// Each child must be a GFIconView, or the cast throws.
		for (int i = 0; i < getChildCount(); i++) {
			((GFIconView) getChildAt(i)).start();
		}
	}

	public void stop() {
		for (int i = 0; i < getChildCount(); i++) {
			((GFIconView) getChildAt(i)).stop();
		}
	}
}
