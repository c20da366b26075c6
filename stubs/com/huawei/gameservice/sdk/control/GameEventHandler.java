// Stand-in for the Huawei game service SDK (not served): the game's side of a call.
package com.huawei.gameservice.sdk.control;

import com.huawei.gameservice.sdk.model.Result;

public interface GameEventHandler {
	void onResult(Result result);

	/** Signs appId + cpId + ts with the game's key, or gives null. */
	String getGameSign(String appId, String cpId, String ts);
}
