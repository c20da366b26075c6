// Stand-in for the Huawei game service SDK (not served): the signed-in player.
package com.huawei.gameservice.sdk.model;

public class UserResult extends Result {
	public Integer isAuth, isChange;
	public String playerId, ts, gameAuthSign;

	public UserResult(int rtnCode) {
		super(rtnCode);
	}

	@Override
	public String toString() {
		return super.toString() + " playerId=" + playerId + " ts=" + ts + " isAuth=" + isAuth
				+ " isChange=" + isChange + " gameAuthSign=" + gameAuthSign;
	}
}
