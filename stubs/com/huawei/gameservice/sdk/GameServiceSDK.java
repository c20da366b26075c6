// Stand-in for the Huawei game service SDK (not served): sign-in, update check, float window and
// payment, answered on the main thread as the service's callbacks are. It holds no key of the real
// service, so it gives no auth sign, and it has no billing, so every payment answers unpaid. Tests
// may set another service with other answers.
package com.huawei.gameservice.sdk;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.gameservice.sdk.control.GameEventHandler;
import com.huawei.gameservice.sdk.model.PayResult;
import com.huawei.gameservice.sdk.model.Result;
import com.huawei.gameservice.sdk.model.UserResult;

import java.util.Map;
import java.util.UUID;

public class GameServiceSDK {
	public static GameServiceSDK service = new GameServiceSDK();
	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	public static void init(Activity activity, String appId, String cpId, String extra, final GameEventHandler handler) {
		final String ts = String.valueOf(System.currentTimeMillis());
		final String gameSign = handler.getGameSign(appId, cpId, ts);
		Log.i("GameServiceSDK", "init " + appId + " " + cpId + " ts=" + ts + " gameSign=" + gameSign);
		answer(handler, service.initResult());
	}

	public static void login(Activity activity, GameEventHandler handler, int authType) {
		Log.i("GameServiceSDK", "login authType=" + authType);
		answer(handler, service.loginResult(activity, authType));
	}

	public static void checkUpdate(Activity activity, GameEventHandler handler) {
		Log.i("GameServiceSDK", "checkUpdate");
		answer(handler, new Result(0));
	}

	/** Pays the amount in payInfo; the answer's map holds returnCode and errMsg. */
	public static void startPay(Activity activity, Map<String, String> payInfo, GameEventHandler handler) {
		Log.i("GameServiceSDK", "pay " + payInfo);
		answer(handler, service.payResult(payInfo));
	}

	public static void showFloatWindow(Activity activity) {
		View window = activity.getWindow().getDecorView().findViewWithTag("floatWindow");
		if (window == null) {
			TextView text = new TextView(activity);
			text.setText("游戏中心");
			text.setTag("floatWindow");
			activity.addContentView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT));
			window = text;
		}
		window.setVisibility(View.VISIBLE);
	}

	public static void hideFloatWindow(Activity activity) {
		View window = activity.getWindow().getDecorView().findViewWithTag("floatWindow");
		if (window != null) window.setVisibility(View.GONE);
	}

	protected Result initResult() {
		return new Result(0);
	}

	/** This device's player, kept across starts. */
	protected UserResult loginResult(Activity activity, int authType) {
		SharedPreferences prefs = activity.getSharedPreferences("gameservice", Activity.MODE_PRIVATE);
		String playerId = prefs.getString("playerId", null);
		if (playerId == null) {
			playerId = UUID.randomUUID().toString();
			prefs.edit().putString("playerId", playerId).commit();
		}
		UserResult result = new UserResult(0);
		result.playerId = playerId;
		result.ts = String.valueOf(System.currentTimeMillis());
		result.isAuth = authType == 1 ? 1 : 0;
		result.isChange = 0;
		return result;
	}

	protected PayResult payResult(Map<String, String> payInfo) {
		PayResult result = new PayResult(0);
		result.getResultMap().put("returnCode", "-1");
		result.getResultMap().put("errMsg", "no billing service");
		return result;
	}

	private static void answer(final GameEventHandler handler, final Result result) {
		MAIN.post(new Runnable() {
			public void run() {
				handler.onResult(result);
			}
		});
	}
}
