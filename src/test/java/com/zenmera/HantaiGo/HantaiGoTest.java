/*
 * Builds the HantaiGo activity under Robolectric and checks its static methods through the stub
 * ad, ranking and analytics classes. It reads the results back from the view tree, shown dialogs,
 * started intents and the log. Each test gets a fresh activity whose content view holds the engine
 * view, an icon overlay and a banner overlay.
 */
package com.zenmera.HantaiGo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Locale;

import jp.basicinc.gamefeat.android.sdk.view.GFIconView;
import jp.maru.mrd.astawall.MrdAstaWallActivity;
import net.nend.android.NendAdView;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HantaiGoTest {
	private ActivityController<HantaiGo> controller;
	private HantaiGo activity;
	private ViewGroup content;

	@Before
	public void start() {
		// setup() runs create, start and resume, so the analytics start log exists before any test
		// body runs.
		controller = Robolectric.buildActivity(HantaiGo.class).setup();
		activity = controller.get();
		content = activity.findViewById(android.R.id.content);
	}

	private LinearLayout iconContainer() {
		// Position 1 is the icon overlay; if HantaiGo adds its views in another order, this cast
		// or later ones fail.
		return (LinearLayout) content.getChildAt(1);
	}

	private LinearLayout bannerContainer() {
		return (LinearLayout) content.getChildAt(2);
	}

	private String latestDialog() {
		// Stub dialogs go through runOnUiThread, which runs at once on Robolectric's main test
		// thread, so the preceding call's dialog is already shown.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage();
	}

	@Test
	public void launchShowsEngineViewWithOverlayContainers() {
		assertEquals(3, content.getChildCount());
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertEquals(0, iconContainer().getChildCount());
		assertEquals(0, bannerContainer().getChildCount());
	}

	@Test
	public void appVersionIsManifestVersionName() {
		assertEquals("1.0", HantaiGo.getAppVersionInJava());
	}

	@Test
	public void resourceStringsByKey() {
		assertEquals("Start", HantaiGo.getResourceInJava("title_start"));
		assertEquals("Today's Words", HantaiGo.getResourceInJava("Game_todaywords"));
	}

	@Test
	public void scoreIsGrouped() {
		// Fixes the grouping separator to a comma; under another default locale the expected text
		// would differ.
		Locale.setDefault(Locale.US);
		assertEquals("1,234,567", HantaiGo.getFormattedScoreInJava(1234567));
	}

	@Test
	public void scoreEncryptionRoundTrips() throws Exception {
		String cipher = HantaiGo.getEncryptDataInJava(98765);
		assertEquals("98765", HantaiGo.getDecryptDataInJava(cipher));
		// Encryption must be deterministic for this equality: the same digits, as UTF-8 bytes,
		// give the same cipher text from the wrapper and from HSCrypt.
		assertEquals(cipher, HSCrypt.encrypt("98765".getBytes("UTF-8")));
		assertEquals("98765", HSCrypt.decrypt(cipher));
		// A cipher text with its first character cut off, and a string encrypt never made, must
		// both decrypt to null instead of throwing.
		assertNull(HantaiGo.getDecryptDataInJava(HantaiGo.getEncryptDataInJava(1).substring(1)));
		assertNull(HantaiGo.getDecryptDataInJava("bm90IG91cnM="));
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SCORE_DECRYPT2")) assertNotNull(item.msg); // Android's Log throws on a null message
	}

	@Test
	public void gameFeatOpensOfferWall() {
		HantaiGo.showGameFeat();
		assertEquals("GameFeat: Offer wall", latestDialog());
	}

	@Test
	public void gameFeatPopupShowsOnceInTenCalls() {
		for (int i = 0; i < 10; i++) HantaiGo.showGameFeatPopup();
		// If HantaiGo sets the stub's rate to 10 percent, call n shows the popup only when
		// n*10/100 exceeds (n-1)*10/100, which among calls 1 to 10 happens only at n = 10.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		assertEquals("GameFeat: Popup ad", latestDialog());
	}

	@Test
	public void gameFeatIconsShowHideAndShowAgain() {
		HantaiGo.hideIconGameFeatJNI();
		assertEquals(0, iconContainer().getChildCount());
		HantaiGo.showIconGameFeatJNI();
		assertEquals(1, iconContainer().getChildCount());
		assertEquals(Gravity.BOTTOM, iconContainer().getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
		GFIcons icons = (GFIcons) iconContainer().getChildAt(0);
		GFIconView icon = (GFIconView) icons.getChildAt(0);
		assertEquals(4, icons.getChildCount());
		// The stub icon gets a background when started and loses it when stopped, so the
		// background marks the started state.
		assertNotNull(icon.getBackground());
		HantaiGo.hideIconGameFeatJNI();
		assertEquals(View.INVISIBLE, icons.getVisibility());
		assertNull(icon.getBackground());
		HantaiGo.showIconGameFeatJNI();
		assertSame(icons, iconContainer().getChildAt(0));
		assertEquals(1, iconContainer().getChildCount());
		assertEquals(View.VISIBLE, icons.getVisibility());
		assertNotNull(icon.getBackground());
	}

	@Test
	public void scoresLandOnTheirBoardsBestFirst() {
		HantaiGo.sendScoreBoardHighScore(1200);
		HantaiGo.sendScoreBoardHighScore(3400);
		HantaiGo.sendScoreBoardMaxCombo(25);
		HantaiGo.showScoreBoard();
		// The stub's board sorts scores high to low and joins them with newlines; the combo went
		// to a separate board and does not appear here.
		assertEquals("com.zenmera.HantaiGo.HG001: 3400\n1200", latestDialog());
		// HG002 is opened straight through the stub, since showScoreBoard brought up HG001.
		jp.basicinc.gamefeat.ranking.android.sdk.controller.GFRankingController.show(activity, "com.zenmera.HantaiGo.HG002");
		assertEquals("com.zenmera.HantaiGo.HG002: 25", latestDialog());
	}

	@Test
	public void nendBannerShowStopAndShowAgain() {
		HantaiGo.stopAdView();
		assertEquals(0, bannerContainer().getChildCount());
		HantaiGo.showAdView();
		NendAdView banner = (NendAdView) bannerContainer().getChildAt(0);
		assertEquals(90461, banner.spotId);
		assertEquals("AD", banner.getText().toString());
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, bannerContainer().getGravity());
		HantaiGo.stopAdView();
		// Stopping hides the banner rather than removing it; the child count of one below shows
		// that the second show reused it.
		assertEquals(View.INVISIBLE, banner.getVisibility());
		HantaiGo.showAdView();
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(1, bannerContainer().getChildCount());
	}

	@Test
	public void adMobBannerIsAddedOnce() {
		HantaiGo.showAdMobAdView();
		HantaiGo.showAdMobAdView();
		// A second call must not add another AdView.
		assertEquals(1, bannerContainer().getChildCount());
		AdView banner = (AdView) bannerContainer().getChildAt(0);
		// BANNER is a single constant in the stub, so assertSame checks that HantaiGo passes that
		// constant.
		assertSame(AdSize.BANNER, banner.adSize);
		assertEquals(HantaiGo.kADMOB_KEY_ANDROID, banner.adUnitId);
		assertEquals("AD", banner.getText().toString());
	}

	@Test
	public void astaWallStartsWithItsId() {
		HantaiGo.showAstaWall();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(MrdAstaWallActivity.class.getName(), intent.getComponent().getClassName());
		MrdAstaWallActivity wall = Robolectric.buildActivity(MrdAstaWallActivity.class, intent).setup().get();
		TextView text = (TextView) ((ViewGroup) wall.findViewById(android.R.id.content)).getChildAt(0);
		// The stub shows its "id" extra, so this checks that the wall id is sent under that key.
		assertEquals("YOUR_ASTA_WALL_ID", text.getText().toString());
	}

	@Test
	public void analyticsLogsStartAndStop() {
		controller.pause().stop();
		String name = HantaiGo.class.getName();
		assertTrue(ShadowLog.getLogsForTag("EasyTracker").stream().anyMatch(l -> l.msg.equals("YOUR_GA_TRACKING_ID start " + name)));
		assertTrue(ShadowLog.getLogsForTag("EasyTracker").stream().anyMatch(l -> l.msg.equals("YOUR_GA_TRACKING_ID stop " + name)));
	}
}
