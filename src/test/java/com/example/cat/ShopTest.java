/*
 * Plays the shop through taps at real screen positions, seeding coins and items in the "cat"
 * preferences before GameMain starts. Results are read back from the printed screen, the toasts,
 * the log and the saved preferences. answerPay replaces GameServiceSDK.service so that payments
 * answer with chosen fields, and the @After restores it.
 */
package com.example.cat;

import static com.example.cat.Start.logged;
import static com.example.cat.Start.screen;
import static com.example.cat.Start.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.huawei.gameservice.sdk.GameServiceSDK;
import com.huawei.gameservice.sdk.model.PayResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * The menu's switches and the shop, tapped as a user taps them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class ShopTest {
	private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cat", 0);

	@After
	public void answerAsUsual() {
		GameServiceSDK.service = new GameServiceSDK();
	}

	private void startWithCoins(int coins) {
		// commit writes synchronously, so the values are in place when the game reads them during
		// setup.
		prefs.edit().putInt("coin", coins).putInt("distance0", 321).putInt("jiangluos", 2).commit();
		Robolectric.buildActivity(GameMain.class).setup();
	}

	/** The game service's next payments answer with these name/value pairs. */
	private void answerPay(final String... pairs) {
		GameServiceSDK.service = new GameServiceSDK() {
			@Override
			protected PayResult payResult(Map<String, String> payInfo) {
				PayResult result = new PayResult(0);
				// pairs alternate name and value, so its length must be even; an odd length runs
				// past the array at pairs[i + 1].
				for (int i = 0; i < pairs.length; i += 2) {
					result.getResultMap().put(pairs[i], pairs[i + 1]);
				}
				return result;
			}
		};
	}

	@Test
	public void buyingWithEnoughCoinsFillsTheBagAndClosingSaves() {
		startWithCoins(1000);
		tap("xinmenu/shop.png");
		assertTrue(screen(), screen().contains("\"1000\"") && screen().contains("\"321\""));

		tap("shop/jiangluosan_tiao.png");
		// The parachute costs 800 here: 1000 coins fall to 200.
		assertTrue(screen(), screen().contains("\"200\""));
		assertTrue(logged("Gdx", "sound sound/coin.wav"));
		// Lets the flight to the bag tab finish before the hint point is checked.
		Start.run(1200);
		// The parachute has flown to the bag tab, and the hint point shows on it.
		assertFalse(screen(), screen().contains("shop/dianx.png at -100"));

		tap("shop/bag_x.png@96");
		// Three parachutes were added to the 2 seeded, so the bag shows 5, and opening the tab
		// puts the hint point back at -100.
		assertTrue(screen(), screen().contains("\"5\"") && screen().contains("shop/dianx.png at -100"));

		tap("xinmenu/help_x.png");
		// Closing the shop writes the coins and parachutes to the preferences and, since the shop
		// was opened from the menu, returns there.
		assertEquals(200, prefs.getInt("coin", -1));
		assertEquals(5, prefs.getInt("jiangluos", -1));
		assertTrue(screen(), screen().startsWith("screen: LibgdxBeginScreen"));
	}

	@Test
	public void tooFewCoinsOpensThePopupAndTheShopReturnsToTheGame() {
		startWithCoins(1500);
		tap("xinmenu/start.png");
		tap("xinmenu/shop.png");
		// The rocket costs more than the 1500 coins, so the popup opens and no coins are spent.
		tap("shop/huojian_tiao.png");
		assertTrue(screen(), screen().contains("shop/pop_dikuang.png"));

		tap("shop/pop_chongzhi.png");
		assertTrue(screen(), screen().contains("*shop/mony_x.png at") && screen().contains("*shop/yuanxx_down.png"));

		tap("shop/buy_xx.png@126");
		tap("shop/fuhuo_tiao.png");
		// tap picks the topmost actor with the name, so this hits the popup's cross rather than
		// the shop's.
		tap("xinmenu/help_x.png");
		assertFalse(screen(), screen().contains("pop_dikuang"));
		assertTrue(screen(), screen().contains("\"1500\""));

		// This cross is the shop's own; opened from the game screen, the shop returns there.
		tap("xinmenu/help_x.png");
		assertTrue(screen(), screen().startsWith("screen: CAT_GameScreen1"));
	}

	@Test
	public void rechargeGrantsNothingUnlessPaidAndVerified() {
		startWithCoins(0);
		tap("xinmenu/shop.png");
		tap("shop/libao_tiao.png");
		Start.run(10);
		// With the default answer the payment fails and its failure toast shows.
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

		// Paid, but the signature is not the game service's.
		answerPay("returnCode", "0", "errMsg", "success", "amount", "28.00", "sign", "c2lnbg==");
		tap("shop/libao_tiao.png");
		Start.run(2000);
		assertEquals("支付成功，但验签失败", ShadowToast.getTextOfLatestToast());
		// The payment is still reported to the statistics although its signature fails, while the
		// bag keeps its 2.
		assertTrue(logged("RshuiStatistics", "pay 超值道具包"));
		tap("shop/bag_x.png@96");
		assertTrue(screen(), screen().contains("\"2\"") && !screen().contains("\"8\""));

		answerPay("returnCode", "30002");
		tap("shop/mony_x.png@96");
		tap("shop/yuanse_down.png");
		Start.run(2000);
		// Return code 30002 is expected to end in the timeout toast, and the coins stay at 0.
		assertEquals("支付结果查询超时", ShadowToast.getTextOfLatestToast());
		assertTrue(screen(), screen().contains("\"0\""));
	}

	@Test
	public void switchesTurnMusicAndSoundOff() {
		startWithCoins(0);
		Start.run(50);
		assertTrue(logged("Gdx", "music sound/music.wav looping"));
		tap("xinmenu/music_on.png");
		Start.run(50);
		assertFalse(GameMain.instense.isMusic());
		// The music pauses on a frame after the switch, and the click still plays because sound is
		// on.
		assertTrue(logged("Gdx", "music paused"));
		assertTrue(logged("Gdx", "sound sound/click.wav"));

		tap("xinmenu/sound_on.png");
		assertTrue(screen(), screen().contains("xinmenu/music_off.png") && screen().contains("xinmenu/sound_off.png"));
		// Clears the log so the next check only sees sounds from the following tap.
		ShadowLog.clear();
		tap("xinmenu/shop.png");
		assertFalse(GameMain.instense.isSound());
		assertFalse(logged("Gdx", "sound "));
	}
}
