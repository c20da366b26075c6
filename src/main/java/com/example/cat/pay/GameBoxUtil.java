package com.example.cat.pay;

import android.app.Activity;

import com.huawei.gameservice.sdk.GameServiceSDK;
import com.huawei.gameservice.sdk.control.GameEventHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds signed pay requests for the game service.
 */
public class GameBoxUtil {

	/**
	 * Pays price yuan for the product; the result reaches handler. A signing failure leaves the
	 * sign null and the request still goes out.
	 */
	public static void startPay(Activity activity, String price, String productName, String productDesc,
			String requestId, GameEventHandler handler) {
		Map<String, String> payInfo = new HashMap<String, String>();
		payInfo.put("appId", GlobalParam.APP_ID);
		payInfo.put("payId", GlobalParam.PAY_ID);
		payInfo.put("price", price);
		payInfo.put("productName", productName);
		payInfo.put("productDesc", productDesc);
		payInfo.put("requestId", requestId);
		String sign = null;
		try {
			sign = RSAUtil.sha256WithRsa(getSignData(payInfo).getBytes("UTF-8"), GlobalParam.PAY_RSA_PRIVATE);
		} catch (Exception e) {
			e.printStackTrace();
		}
		payInfo.put("sign", sign);
		GameServiceSDK.startPay(activity, payInfo, handler);
	}

	/**
	 * The text a signature covers: the entries sorted by key, as key=value joined with &amp;.
	 */
	public static String getSignData(Map<String, String> params) {
		StringBuilder content = new StringBuilder();
		for (Map.Entry<String, String> entry : new TreeMap<String, String>(params).entrySet()) {
			if (content.length() > 0) content.append('&');
			content.append(entry.getKey()).append('=').append(entry.getValue());
		}
		return content.toString();
	}
}
