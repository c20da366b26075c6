/*
 * Drives GameMain through Robolectric: its start-up state, the float window over the lifecycle, a
 * toast asked for from another thread, and an offline payment followed by its report. The pay test
 * swaps GameServiceSDK.service for a subclass that records the request and the looper it ran on.
 * Background threads are joined before the main looper runs, so each effect is checked once it is
 * due.
 */
package com.example.cat;

import static com.example.cat.Start.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.huawei.gameservice.sdk.GameServiceSDK;
import com.huawei.gameservice.sdk.control.GameEventHandler;
import com.huawei.gameservice.sdk.model.PayResult;
import com.huawei.gameservice.sdk.model.Result;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * GameMain starts the game and the analytics, follows the lifecycle and pays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class GameMainTest {

	/**
	 * GameServiceSDK.service is static, so a replacement made by one test would answer the next
	 * one unless it is reset here.
	 */
	@After
	public void answerAsUsual() {
		GameServiceSDK.service = new GameServiceSDK();
	}

	@Test
	public void startsFullscreenGameAndAnalytics() {
		GameMain game = Robolectric.buildActivity(GameMain.class).setup().get();
		assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(game.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		// The no-argument getSharedPreferences must hand back the very same "cat" preferences
		// object.
		assertSame(game.getSharedPreferences("cat", 0), game.getSharedPreferences());
		assertTrue(((LibgdxCatGame) game.getApplicationListener()).getScreen() instanceof LibgdxBeginScreen);
		assertTrue(logged("RshuiStatistics", "login"));
		assertTrue(logged("TalkingData", "type=ANONYMOUS"));
	}

	@Test
	public void resumeShowsFloatWindowPauseHidesItBackKeyStays() {
		ActivityController<GameMain> controller = Robolectric.buildActivity(GameMain.class).setup();
		GameMain game = controller.get();
		View floatWindow = game.getWindow().getDecorView().findViewWithTag("floatWindow");
		assertEquals(View.VISIBLE, floatWindow.getVisibility());
		controller.pause();
		assertEquals(View.GONE, floatWindow.getVisibility());
		controller.resume();
		assertEquals(View.VISIBLE, floatWindow.getVisibility());

		// onKeyDown answers false for the back key, and the activity must not be finishing
		// afterwards.
		assertFalse(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(game.isFinishing());
	}

	@Test
	public void showToastFromAnotherThread() throws Exception {
		final GameMain game = Robolectric.buildActivity(GameMain.class).setup().get();
		Thread thread = new Thread(new Runnable() {
			public void run() {
				game.showToast("hello");
			}
		});
		thread.start();
		thread.join();
		// The toast is only expected once the main looper has run, so it is checked after 10 ms of
		// it.
		Start.run(10);
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void payOffLinePaysOnMainThreadAndPayOverReports() throws Exception {
		Robolectric.buildActivity(GameMain.class).setup();
		// One-element arrays let the anonymous classes store what they see for the asserts to
		// read.
		final Map<?, ?>[] request = { null };
		final Looper[] looper = { null };
		GameServiceSDK.service = new GameServiceSDK() {
			@Override
			protected PayResult payResult(Map<String, String> payInfo) {
				request[0] = payInfo;
				looper[0] = Looper.myLooper();
				return super.payResult(payInfo);
			}
		};
		final Result[] answer = { null };
		Thread thread = new Thread(new Runnable() {
			public void run() {
				GameMain.payOffLine("006", new GameEventHandler() {
					public void onResult(Result result) {
						answer[0] = result;
					}

					public String getGameSign(String appId, String cpId, String ts) {
						return null;
					}
				});
			}
		});
		thread.start();
		thread.join();
		// These analytics lines are checked before the looper runs, so payOffLine must log them on
		// the calling thread.
		assertTrue(logged("TalkingData", "charge request huawei_"));
		assertTrue(logged("TalkingData", "超值道具包 28.0 CNY"));
		Start.run(10);
		// The pay itself ran on the main looper, although payOffLine was called from the
		// background thread.
		assertSame(Looper.getMainLooper(), looper[0]);
		assertEquals("28.00", request[0].get("price"));
		assertEquals("超值道具包", request[0].get("productName"));
		// The pay key is a placeholder: the request goes out unsigned, and answers unpaid.
		assertNull(request[0].get("sign"));
		assertEquals("-1", ((PayResult) answer[0]).getResultMap().get("returnCode"));

		// The report is in fen: 28.00 yuan for one item gives 2800.
		GameMain.payOver("006");
		assertTrue(logged("TalkingData", "charge success huawei_"));
		assertTrue(logged("RshuiStatistics", "pay 超值道具包 x1 2800"));
	}
}
