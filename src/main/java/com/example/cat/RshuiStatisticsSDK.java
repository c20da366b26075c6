package com.example.cat;

import android.content.Context;
import android.util.Log;

/**
 * Game statistics: logins and payments. No statistics server is known, so each report is
 * written to the Android log.
 */
public class RshuiStatisticsSDK {
	// Set by GameMain.payOver before payCount reports them.
	public static String payItemName;
	public static String payItemNum;
	public static String payItemMoney;

	public static void login(Context context) {
		Log.i("RshuiStatistics", "login " + context.getPackageName());
	}

	/**
	 * payItemMoney is in fen.
	 */
	public static void payCount() {
		Log.i("RshuiStatistics", "pay " + payItemName + " x" + payItemNum + " " + payItemMoney);
	}
}
