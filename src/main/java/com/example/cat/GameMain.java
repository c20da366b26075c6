/*
 * Hosts the libGDX game in a full-screen activity and links it to payment, analytics and the game
 * service. onCreate stores the activity in the static instense field before starting
 * LibgdxCatGame, so game code can reach toasts, the "cat" preferences and the sound flags through
 * it. A purchase takes two calls that share the static cpOrderId: payOffLine creates the order id,
 * reports the charge request and starts payment, and payOver later reports success for that same
 * id.
 */
package com.example.cat;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.example.cat.pay.GameBoxUtil;
import com.example.cat.pay.RSAUtil;
import com.huawei.gameservice.sdk.GameServiceSDK;
import com.huawei.gameservice.sdk.control.GameEventHandler;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;
import com.umeng.analytics.game.UMGameAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GameMain extends AndroidApplication implements GameState {
	public static GameMain instense;
	private boolean isMusic = true;
	private boolean isSound = true;
	private SharedPreferences pre;
	/**
	 * Bound to the main looper so that callers on other threads, such as the game thread, can post
	 * UI work like toasts and the payment call.
	 */
	public static Handler mHandler = new Handler(Looper.getMainLooper());

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 隐藏状态栏
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// 隐藏标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);


	    instense = this;
		pre = getSharedPreferences("cat", MODE_PRIVATE);
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useGL20 = true;
		// initialize sets the game view as the content, so the title feature request above must
		// come first; requesting a window feature after content has been added throws.
		initialize(new LibgdxCatGame(), cfg);
		RshuiStatisticsSDK.login(this);

		// Exceptions from the analytics SDKs are swallowed so startup continues; the TalkingData
		// device id serves as both the anonymous account and the Umeng sign-in id.
		try {

			// TalkingData
			String talkingDataId = TalkingDataGA.getDeviceId(this);
			TDGAAccount account = TDGAAccount.setAccount(talkingDataId);
			account.setAccountType(TDGAAccount.AccountType.ANONYMOUS);

			// 友盟
			UMGameAgent.init(this);
			UMGameAgent.onProfileSignIn(talkingDataId);
		} catch (Exception e) {

		}

	}

	public void showToast(final String content) {
		mHandler.post(new Runnable() {
			public void run() {
				Toast.makeText(instense, content, Toast.LENGTH_SHORT).show();
			}
		});
	}

	protected boolean checkSign(String data, String gameAuthSign)
	{
		boolean isCheck = false;
		try {
			byte[] dt = data.getBytes("UTF-8");
			isCheck = RSAUtil.verify(dt,
					"MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAmKLBMs2vXosqSR2rojMzioTRVt8oc1ox2uKjyZt6bHUK0u+OpantyFYwF3w1d0U3mCF6rGUnEADzXiX/2/RgLQDEXRD22er31ep3yevtL/r0qcO8GMDzy3RJexdLB6z20voNM551yhKhB18qyFesiPhcPKBQM5dnAOdZLSaLYHzQkQKANy9fYFJlLDo11I3AxefCBuoG+g7ilti5qgpbkm6rK2lLGWOeJMrF+Hu+cxd9H2y3cXWXxkwWM1OZZTgTq3Frlsv1fgkrByJotDpRe8SwkiVuRycR0AHsFfIsuZCFwZML16EGnHqm2jLJXMKIBgkZTzL8Z+201RmOheV4AQIDAQAB",
					gameAuthSign);
		}
		catch (Exception e) {
			
		}
		return isCheck;
	}

	
	/**
	 * Maps ids 001 to 006 to an item label and a price in yuan, e.g. "004" costs "10.00". The
	 * order id is huawei_ plus the current milliseconds and is reported as a charge request before
	 * payment starts. The pay call is posted through mHandler, so this method can be called off
	 * the main thread.
	 */
	public static void payOffLine(String itemid, GameEventHandler resultListener) {
		String payItem = "";
		String price = "";
		switch (itemid) {
		case "001":
			payItem = "1200金币";
			price = "2.00";
			break;
		case "002":
			payItem = "2400金币";
			price = "4.00";
			break;
		case "003":
			payItem = "3600金币";
			price = "6.00";
			break;
		case "004":
			payItem = "6000金币";
			price = "10.00";
			break;
		case "005":
			payItem = "7200金币";
			price = "12.00";
			break;
		case "006":
			payItem = "超值道具包";
			price = "28.00";
			break;
		default:
			break;
		}

		cpOrderId = "huawei_" + System.currentTimeMillis();
		TDGAVirtualCurrency.onChargeRequest(cpOrderId, payItem,
				Double.parseDouble(price), "CNY", 0, "华为支付SDK");
		
		SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd-hh-mm-ss-SSS", Locale.US);
		final String requestId = sdfDate.format(new Date(System.currentTimeMillis()));

	
		final String pr = price, pItem = payItem;
		mHandler.post(new Runnable() {
			public void run() {
				GameBoxUtil.startPay(GameMain.instense, pr, pItem,  pItem, requestId, resultListener);
			}
		});
	}
	
	/**
	 * Holds the last order id from payOffLine; payOver reports success for it, so a second
	 * payOffLine before payOver replaces the first id.
	 */
	private static String cpOrderId;

	public static void payOver(String itemId) {
		String payItem = "";
		String price = "";
		switch (itemId) {
		case "001":
			payItem = "1200金币";
			price = "200";
			break;
		case "002":
			payItem = "2400金币";
			price = "400";
			break;
		case "003":
			payItem = "3600金币";
			price = "600";
			break;
		case "004":
			payItem = "6000金币";
			price = "1000";
			break;
		case "005":
			payItem = "7200金币";
			price = "1200";
			break;
		case "006":
			payItem = "超值道具包";
			price = "2800";
			break;
		default:
			break;
		}

		TDGAVirtualCurrency.onChargeSuccess(cpOrderId);

		// price is in fen, converted to yuan
		int priceInt = Integer.parseInt(price) / 100;
		// For "006", price is "2800" and priceInt is 28, so UMGameAgent gets whole yuan while
		// payItemMoney keeps the fen string.
		UMGameAgent.pay(priceInt, payItem, 1, 0, 3);
		RshuiStatisticsSDK.payItemName = payItem;
		RshuiStatisticsSDK.payItemNum = "1";
		RshuiStatisticsSDK.payItemMoney = price;
		RshuiStatisticsSDK.payCount();
	}

	public SharedPreferences getSharedPreferences() {
		return pre;
	}

	/**
	 * The music and sound flags start true and are held only in memory; these setters do not write
	 * to pre.
	 */
	public void setMusic(boolean b) {
		this.isMusic = b;

	}

	public boolean isMusic() {

		return isMusic;
	}

	public void setSound(boolean b) {
		this.isSound = b;
	}

	public boolean isSound() {
		return isSound;
	}

	/**
	 * The float window is shown here and hidden in onPause, paired with the analytics resume and
	 * pause calls, whose exceptions are swallowed.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		GameServiceSDK.showFloatWindow(this);
		try {
			TalkingDataGA.onResume(this);
			UMGameAgent.onResume(this);
		} catch (Exception e) {

		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		GameServiceSDK.hideFloatWindow(this);
		try {
			TalkingDataGA.onPause(this);
			UMGameAgent.onPause(this);
		} catch (Exception e) {

		}
	}

	/**
	 * Back returns false without calling super, so the activity's default back handling is not
	 * started here; all other keys go to super.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			return false;
		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

}
