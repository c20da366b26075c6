// Stand-in for the Huawei game service SDK (not served): a payment's answer, as name/value pairs.
package com.huawei.gameservice.sdk.model;

import java.util.HashMap;
import java.util.Map;

public class PayResult extends Result {
	private final Map<String, String> resultMap = new HashMap<>();

	public PayResult(int rtnCode) {
		super(rtnCode);
	}

	public Map<String, String> getResultMap() {
		return resultMap;
	}
}
