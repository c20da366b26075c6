package com.example.cat.pay;

/**
 * The game's ids and keys with the game service. These are placeholders: signing with them fails.
 */
public class GlobalParam {
	public static final String APP_ID = "YOUR_APP_ID";
	public static final String PAY_ID = "YOUR_PAY_ID";
	// Private key for the game sign of GameServiceSDK.init
	public static final String BUOY_SECRET = "YOUR_BUOY_SECRET";
	// Private key for the pay sign
	public static final String PAY_RSA_PRIVATE = "YOUR_PAY_RSA_PRIVATE";
}
