// Stand-in for the TalkingData game analytics SDK (not served): each call is written to the
// Android log as an event.
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

public class TalkingDataGA {
	static void event(String event) {
		Log.i("TalkingData", event);
	}

	public static void init(Context context, String appId, String channelId) {
		event("init " + appId + " channel=" + channelId);
	}

	/** This device's id. */
	public static String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static void onResume(Activity activity) {
		event("resume " + activity.getLocalClassName());
	}

	public static void onPause(Activity activity) {
		event("pause " + activity.getLocalClassName());
	}
}
