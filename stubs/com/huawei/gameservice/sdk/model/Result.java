// Stand-in for the Huawei game service SDK (not served): a call's answer; 0 is success.
package com.huawei.gameservice.sdk.model;

public class Result {
	public int rtnCode;

	public Result(int rtnCode) {
		this.rtnCode = rtnCode;
	}

	@Override
	public String toString() {
		return "rtnCode=" + rtnCode;
	}
}
