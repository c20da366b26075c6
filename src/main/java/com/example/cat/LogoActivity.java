/*
 * Splash activity that shows the logo, initializes the game-service SDK, then logs in and starts
 * GameMain. init retries every second until the SDK returns code 0. On success it requests login
 * and an update check and, five seconds later and whatever the login result, launches GameMain and
 * finishes itself. Game signatures sign the app id, CP id and timestamp with a private key, and
 * login auth results are checked against a fixed public key.
 */
package com.example.cat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import com.example.cat.pay.GlobalParam;
import com.example.cat.pay.RSAUtil;
import com.huawei.gameservice.sdk.GameServiceSDK;
import com.huawei.gameservice.sdk.control.GameEventHandler;
import com.huawei.gameservice.sdk.model.Result;
import com.huawei.gameservice.sdk.model.UserResult;
import com.miaoxingren.game.huawei.R;

public class LogoActivity extends Activity {

	private ImageView logo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logo = new ImageView(this);
		logo.setBackgroundResource(R.drawable.logo);
		setContentView(logo);
		init();

	}

	private void init() {
		GameServiceSDK.init(this, "YOUR_APP_ID", "YOUR_CP_ID", "",
				new GameEventHandler() {
					public void onResult(Result result) {
						if (result.rtnCode != 0) {
							// Any nonzero return code calls init again a second later, until it succeeds.
							logo.postDelayed(new Runnable() {

								@Override
								public void run() {
									init();
								}
							}, 1000);
						} else {
							login(1);
							checkUpdate();
							logo.postDelayed(new Runnable() {

								@Override
								public void run() {
									Intent intent = new Intent(
											LogoActivity.this, GameMain.class);
									startActivity(intent);
									finish();

								}
							}, 5000);
						}
					}

					// The SDK asks for a signature over the app id, CP id and timestamp
					// concatenated; createGameSign returns null if signing fails.
					public String getGameSign(String appId, String cpId, String ts) {
						return createGameSign(appId + cpId + ts);
					}

				});
	}

	private void checkUpdate() {
		GameServiceSDK.checkUpdate(this, new GameEventHandler() {

			@Override
			public void onResult(Result result) {
				// The update result is not acted on.
			}
			public String getGameSign(String appId, String cpId, String ts) {
				return null;
			}
		});
		
	}

	/**
	 * Signs the UTF-8 bytes through RSAUtil.sha256WithRsa using GlobalParam.BUOY_SECRET; any
	 * exception is printed and null is returned.
	 */
	private String createGameSign(String data) {
		String gameSign = null;
		try {
			byte[] gameSignByte = data.getBytes("UTF-8");
			gameSign = RSAUtil.sha256WithRsa(gameSignByte, GlobalParam.BUOY_SECRET);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return gameSign;
	}

	private void login(int authType) {
		GameServiceSDK.login(this, new GameEventHandler() {

			@Override
			public void onResult(Result result) {
				if (result.rtnCode != 0) {
					Log.e("test", "login failed:" + result.toString());

				} else {
					// A successful result is cast to UserResult; when isAuth is 1, the auth sign
					// is verified over the app id, timestamp and player id concatenated in that
					// order.
					UserResult uResult = (UserResult) result;
					if (uResult.isAuth != null && uResult.isAuth == 1) {
						boolean isCheck = checkSign("YOUR_APP_ID"
								+ uResult.ts + uResult.playerId,
								uResult.gameAuthSign);
						if (isCheck) {
							Log.e("test",
									"login auth success:" + uResult.toString());
						} else {
							Log.e("test",
									"login auth failed check game auth sign error");
						}
					} else if (uResult.isChange != null && uResult.isChange == 1) {
						Log.e("test",
								"userResult.isChange != null && userResult.isChange == 1");

						// When isChange is 1, login is requested again with auth type 1; failures
						// in every branch are only logged.
						login(1);
					} else {
						Log.e("test", "login success:" + uResult.toString());

					}
				}
			}

			public String getGameSign(String appId, String cpId, String ts) {
				return null;
			}

		}, authType);
	}

	/**
	 * Returns false when verification fails or any exception is thrown, such as from a null data
	 * string.
	 */
	protected static boolean checkSign(String data, String gameAuthSign) {
		boolean isCheck = false;
		try {
			byte[] dt = data.getBytes("UTF-8");
			isCheck = RSAUtil.verify(dt,
					"MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAmKLBMs2vXosqSR2rojMzioTRVt8oc1ox2uKjyZt6bHUK0u+OpantyFYwF3w1d0U3mCF6rGUnEADzXiX/2/RgLQDEXRD22er31ep3yevtL/r0qcO8GMDzy3RJexdLB6z20voNM551yhKhB18qyFesiPhcPKBQM5dnAOdZLSaLYHzQkQKANy9fYFJlLDo11I3AxefCBuoG+g7ilti5qgpbkm6rK2lLGWOeJMrF+Hu+cxd9H2y3cXWXxkwWM1OZZTgTq3Frlsv1fgkrByJotDpRe8SwkiVuRycR0AHsFfIsuZCFwZML16EGnHqm2jLJXMKIBgkZTzL8Z+201RmOheV4AQIDAQAB",
					gameAuthSign);
		} catch (Exception e) {

		}
		return isCheck;
	}

}
