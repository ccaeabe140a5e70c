/*
 * Keeps only the SDK answer's resultStatus, as given, null when the key is missing.
 */
package com.dorrobex.alipayplus;

import java.util.Map;

public class PayResult {

	private String resultStatus;

	public PayResult(Map<String, String> rawResult) {
		resultStatus = rawResult.get("resultStatus");
	}

	public String getResultStatus() {
		return resultStatus;
	}
}
