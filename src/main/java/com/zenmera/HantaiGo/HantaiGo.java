/*
 * Hosts the Cocos2d-x game as an Android activity and exposes static methods for ads, rankings,
 * localized strings, number formatting and score encryption. onCreate stores the running instance
 * in static fields and lays two full-screen LinearLayouts over the GL view: one for GameFeat icons
 * and one for banners. Every static method reads those fields, so none may run before onCreate.
 * View changes are posted with runOnUiThread so they run on the UI thread whichever thread calls
 * them. The encrypt and decrypt pair repeats HSCrypt's key setup, but it logs failures and returns
 * null instead of throwing.
 */
package com.zenmera.HantaiGo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.spec.KeySpec;
import java.text.NumberFormat;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.basicinc.gamefeat.ranking.android.sdk.controller.GFRankingController;
import jp.maru.mrd.astawall.MrdAstaWallActivity;

import net.nend.android.NendAdView;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class HantaiGo extends Cocos2dxActivity{

	public static final String kADMOB_KEY_ANDROID = "YOUR_ADMOB_AD_UNIT_ID";

	private static Activity activity = null;
	private static NendAdView adView = null;
	private static AdView adViewAdMob;
	/**
	 * Once onCreate has run, me and activity hold the same instance, and the static methods use
	 * either one interchangeably.
	 */
	private static HantaiGo me = null;
	private static Context context = null;
	private static LinearLayout container;
	private static LinearLayout containerNend;

	public static String appVersion = "";
	public static Resources res;
	public static String packageName;

	private static final String CIPHER_ALGORITHM = "AES/CBC/PKCS5Padding";
	private static final String KEYGEN_ALGORITHM = "PBEWITHSHAAND256BITAES-CBC-BC";
	private static final String RANDOM_KEY = "YOUR_RANDOM_KEY";
	
	/**
	 * 初期ベクトル
	 */
	private static final byte[] IV = new byte[] {
	        0x24, 0x40, 0x3D, (byte)0xA6, 0x16, 0x5B, (byte)0xDB, 0x52,
	        0x6B, (byte)0xD4, 0x00, (byte)0xCF, 0x3C, 0x55, (byte)0xFE, 0x40
	};
	
	/**
	 * 暗号鍵ソルト
	 */
	private static final byte[] SALT = new byte[] {
	        0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
	        0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
	        0x00, 0x00, 0x00, 0x00
	};
	
	private static final int WC = WindowManager.LayoutParams.WRAP_CONTENT;
	
	// MARK: - App version
	// JNI call.
	public static String getAppVersionInJava() {
		return HantaiGo.appVersion;
	}

	// MARK: - Asta Wall
	// JNI call.
	public static void showAstaWall() {
		// Starting an activity is posted to the UI thread. The wall id travels as the "id" extra
		// of the intent.
		me.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				Intent intent = new Intent(me, MrdAstaWallActivity.class);
				intent.putExtra("id", "YOUR_ASTA_WALL_ID");
				me.startActivity(intent);
			}
		});
	}
	
	/**
	 * gfIcons is created lazily by showIconGameFeatJNI and then reused. A null value means the
	 * icon view has never been added to container.
	 */
	GFIcons gfIcons = null;
	
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

		activity = this;
		context = this.getApplicationContext();
		me = this;
		
		// container for GameFeat icons
		container = new LinearLayout(me);
		// Views added with addContentView are stacked above the GL content view. The icons later
		// go into container, and both banner kinds go into containerNend.
		me.addContentView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		
		// display nend banner
		containerNend = new LinearLayout(me);
		me.addContentView(containerNend, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		
		// Get app version.
		PackageManager pm = super.getPackageManager();
        try {
            // The version is looked up by a fixed package name. If that lookup fails, the
            // exception is ignored and appVersion keeps its empty-string default.
            PackageInfo pinfo = pm.getPackageInfo("com.zenmera.HantaiGo", PackageManager.GET_META_DATA);
            HantaiGo.appVersion = pinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {}

		// init string resource and package name
		res = getResources();
		packageName = getPackageName();

    }
	
	@Override
	public void onStart() {
		super.onStart();
		// The analytics tracking started here is paired with activityStop in onStop.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
    
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		final Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		
		// Requests 5, 6 and 5 bits for red, green and blue, no alpha, a 16-bit depth buffer and an
		// 8-bit stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

	public static void showGameFeat() {
		GameFeatAppController.show(me);
	}

	public static void showScoreBoard() {
		GFRankingController.show(me, "com.zenmera.HantaiGo.HG001");
	}
	
	public static void sendScoreBoardHighScore(int value) {
		activity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					String[] gameTitles = new String[] { "com.zenmera.HantaiGo.HG001" };
					// The score is sent as its decimal text. The two one-element arrays pair each
					// title with a score by index, here HG001 with the high score.
					String[] scores = new String[] { String.valueOf(value) };
					GFRankingController rankingController = GFRankingController.getIncetance(me);
					rankingController.sendScore(gameTitles, scores);
				}
		});
	}
	
	public static void sendScoreBoardMaxCombo(int value) {
		activity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					// HG002 is the ranking that receives the max combo, while HG001 holds the high
					// score.
					String[] gameTitles = new String[] { "com.zenmera.HantaiGo.HG002" };
					String[] scores = new String[] { String.valueOf(value) };
					GFRankingController rankingController = GFRankingController.getIncetance(me);
					rankingController.sendScore(gameTitles, scores);
				}
		});
	}
	
	public static void showGameFeatPopup() {
		GameFeatAppController.setPopupProbability(10);
		GameFeatAppController.showPopupAd(me);
	}
	
	public static void showIconGameFeatJNI() {
		Log.d("GFTEST", "SHOW_GAMEFEAT_ICONS...............................");
		// This null check runs on the calling thread. The first branch only reveals and restarts
		// an icon view that already exists.
		if (me.gfIcons != null) {
			me.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					me.gfIcons.setVisibility(View.VISIBLE);
					me.gfIcons.resume();
				}
			});
		} else {
			Log.d("GFTEST", "SHOW_GAMEFEAT_ICONS_INIT...............................");
			me.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The check is repeated on the UI thread because two quick calls can both see
					// null before either runnable runs. Only the first runnable creates and adds
					// the view.
					if (me.gfIcons != null) return;
					me.gfIcons = new GFIcons(me.getApplicationContext());
					container.setGravity(Gravity.BOTTOM);
					container.addView(me.gfIcons);
					me.gfIcons.resume();
				}
			});
		}
	}
	
	public static void hideIconGameFeatJNI() {
		Log.d("GFTEST", "HIDE_GAMEFEAT_ICONS...............................");
		// If the icons were never shown, hide does nothing. Otherwise the view stays in container,
		// hidden and stopped, so show can resume it later.
		if (me.gfIcons != null) {
			me.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					me.gfIcons.stop();
					me.gfIcons.setVisibility(View.INVISIBLE);
				}
			});
		}
	}

	public static void showAdView() {
		activity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
				// The nend banner is built and loaded only once. Later calls just make it visible
				// again, because stopAdView hides it without removing it.
				if(adView == null){
					    	adView = new NendAdView(activity, 90461, "YOUR_NEND_API_KEY");
					    	containerNend.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
						containerNend.addView(adView);
		
					    adView.loadAd();
		    	}
				else{
					adView.setVisibility(View.VISIBLE);
				}
			}
		});
	}
	
	public static void stopAdView() {
		
		activity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					if(adView != null)
		    			adView.setVisibility(View.INVISIBLE);
		    	}
		});
	}
	
	public static void showAdMobAdView() {
		activity.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					if(adViewAdMob == null){
							// The AdMob banner shares containerNend with the nend banner. Once it
							// exists, further calls do nothing, and no method here hides it.
							adViewAdMob = new AdView(activity, AdSize.BANNER, HantaiGo.kADMOB_KEY_ANDROID);
							containerNend.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
							containerNend.addView(adViewAdMob);
			
						    adViewAdMob.loadAd(new AdRequest());
			    	}
			}
		});
	}

	
	public static String getFormattedScoreInJava(int score) {
		// getNumberInstance follows the default locale. For example, 1234567 becomes "1,234,567"
		// in an English locale.
		NumberFormat nfNum = NumberFormat.getNumberInstance();
		return nfNum.format(score);
	}

	// MARK: - String Resource
	// Return localized string.
	public static String getResourceInJava(String string_key)
	{
		// getIdentifier returns 0 when no string has that name. getString(0) then throws
		// Resources.NotFoundException to the caller.
		int target_string_id = HantaiGo.res.getIdentifier( string_key , "string", HantaiGo.packageName );
		return HantaiGo.res.getString( target_string_id );
	}

	// JNI call.
	public static String getEncryptDataInJava(int data) {
        String encryptedString = null;

		try {
            // The score is turned into its decimal text in UTF-8 before encryption, so 1500
            // becomes the four bytes of "1500". On any failure, encryptedString stays null.
            encryptedString = encrypt(String.valueOf(data).getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (GeneralSecurityException e) {
			e.printStackTrace();
		}

        Log.d("SCORE_ENCRYPT", encryptedString );
        return encryptedString;
    }

	// JNI call.
    public static String getDecryptDataInJava(String encrypt_data) {
		Log.d("SCORE_DECRYPT1", encrypt_data );
        String decryptedString = null;

        try {
            // This calls this class's decrypt, not HSCrypt's, so a wrong key yields null rather
            // than an exception. Catching Exception also turns a Base64 decode error into null.
            decryptedString = HantaiGo.decrypt(encrypt_data);
        } catch (Exception e) {
            e.printStackTrace();
        }

		// String.valueOf is used so that a null result is logged as "null".
		Log.d("SCORE_DECRYPT2", String.valueOf(decryptedString) );
        return decryptedString;
    }

	/**
	 * 文字列を暗号化
	 * @param value 暗号化したい文字列をbyte配列で渡す
	 * @return 暗号化された文字列
	 * @throws java.security.GeneralSecurityException
	 */
	public static String encrypt(byte[] value) throws GeneralSecurityException {
		String id = "emulator";
		String encryptedString = null;
		try {
			final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(KEYGEN_ALGORITHM);
			// The password, SALT, iteration count, key length and IV all match HSCrypt, so text
			// encrypted by either class decrypts with the other.
			final KeySpec keySpec = new PBEKeySpec((RANDOM_KEY + id).toCharArray(), SALT, 1024, 256);
			final SecretKey key = keyFactory.generateSecret(keySpec);
			final SecretKey secret = new SecretKeySpec(key.getEncoded(), "AES");

			// Cipher
			final Cipher encryptor = Cipher.getInstance(CIPHER_ALGORITHM);// assignment
			encryptor.init(Cipher.ENCRYPT_MODE, secret, new IvParameterSpec(IV));// init

			encryptedString = Base64.encodeToString(encryptor.doFinal(value), Base64.URL_SAFE | Base64.NO_WRAP);

		} catch (GeneralSecurityException e) {
			// Unlike HSCrypt, the failure is only printed, and the method returns null.
			e.printStackTrace();
		}

		return encryptedString;
	}

	/**
	 * 文字列の復号
	 * @param encrypt_message 暗号化された文字列
	 * @return 復号後の文字列
	 */
	public static String decrypt(String encrypt_message) {
		String id = "emulator";
		String decryptedString = null;
		// An IllegalArgumentException from malformed Base64 escapes this method.
		// getDecryptDataInJava catches it and returns null.
		final byte[] decryptBytes = Base64.decode(encrypt_message , Base64.URL_SAFE | Base64.NO_WRAP);
		try {
			final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(KEYGEN_ALGORITHM);
			final KeySpec keySpec = new PBEKeySpec((RANDOM_KEY + id).toCharArray(), SALT, 1024, 256);
			final SecretKey key = keyFactory.generateSecret(keySpec);
			final SecretKey secret = new SecretKeySpec(key.getEncoded(), "AES");

			// Cipher
			final Cipher decryptor = Cipher.getInstance(CIPHER_ALGORITHM);// assignment
			decryptor.init(Cipher.DECRYPT_MODE, secret, new IvParameterSpec(IV));// init

			final byte[] decrypted = decryptor.doFinal(decryptBytes);
			// The bytes are read with the platform default charset, which is UTF-8 on Android.
			decryptedString = new String(decrypted);
		} catch (GeneralSecurityException e) {
			e.printStackTrace();
		}

		return decryptedString;
	}
	
    static {
        // The native game library is loaded in the static initializer, so it is present before the
        // first instance is created.
        System.loadLibrary("cocos2dcpp");
    }
}
