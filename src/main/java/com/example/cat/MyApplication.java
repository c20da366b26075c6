/*
 * Initializes TalkingData game analytics with an app id and the huawei channel when the
 * application is created.
 */
package com.example.cat;

import android.app.Application;

import com.tendcloud.tenddata.TalkingDataGA;

public class MyApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		// TalkingData初始化
		TalkingDataGA.init(this, "YOUR_TALKINGDATA_APP_ID",
				"huawei");
	}
}
