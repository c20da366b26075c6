/*
 * Runs the splash activity on Robolectric's main looper in timed steps, checking the game service
 * calls it makes and when it hands over to GameMain. Two tests replace GameServiceSDK.service to
 * fail the first init or to report a changed account, and the @After resets it.
 */
package com.example.cat;

import static com.example.cat.Start.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.huawei.gameservice.sdk.GameServiceSDK;
import com.huawei.gameservice.sdk.model.Result;
import com.huawei.gameservice.sdk.model.UserResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The splash signs in to the game service and opens GameMain after 5 s.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@After
	public void answerAsUsual() {
		GameServiceSDK.service = new GameServiceSDK();
	}

	@Test
	public void splashSignsInAndOpensGameMainAfterFiveSeconds() {
		Activity splash = Robolectric.buildActivity(LogoActivity.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
		// 4900 ms is just short of the hand-over: sign-in has run, but no activity has been
		// started yet.
		Start.run(4900);
		assertTrue(logged("GameServiceSDK", "init YOUR_APP_ID YOUR_CP_ID"));
		assertTrue(logged("GameServiceSDK", "login authType=1"));
		assertTrue(logged("GameServiceSDK", "checkUpdate"));
		// The stand-in service gives no auth sign, so the check against the game's key fails.
		assertTrue(logged("test", "login auth failed check game auth sign error"));
		assertNull(shadowOf(splash).getNextStartedActivity());

		// The next 100 ms reach 5000 ms, which starts GameMain and finishes the splash.
		Start.run(100);
		assertEquals(GameMain.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void failedInitIsTriedAgain() {
		final int[] inits = { 0 };
		GameServiceSDK.service = new GameServiceSDK() {
			@Override
			protected Result initResult() {
				// Only the first init answers 1; each later one answers 0.
				return new Result(++inits[0] == 1 ? 1 : 0);
			}
		};
		Activity splash = Robolectric.buildActivity(LogoActivity.class).setup().get();
		// By 900 ms one init has run; by 6100 ms in all a second one has, and the splash has still
		// handed over.
		Start.run(900);
		assertEquals(1, inits[0]);
		Start.run(5200);
		assertEquals(2, inits[0]);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void changedAccountLogsInAgain() {
		final int[] logins = { 0 };
		GameServiceSDK.service = new GameServiceSDK() {
			@Override
			protected UserResult loginResult(Activity activity, int authType) {
				UserResult result = super.loginResult(activity, authType);
				result.isAuth = 0;
				// The first login reports a changed account and the second does not, so counting
				// two logins within 100 ms shows the change led to a new login.
				result.isChange = ++logins[0] == 1 ? 1 : 0;
				return result;
			}
		};
		Robolectric.buildActivity(LogoActivity.class).setup();
		Start.run(100);
		assertEquals(2, logins[0]);
		assertTrue(logged("test", "login success:"));
	}
}
