/*
 * Wraps an SDK answer map as its three entries resultStatus, result and memo, each optionally
 * stripped of one enclosing pair of braces, and hands them out through getters; a missing key
 * gives null.
 */
package com.dorrobex.alipayplus;

import java.util.Map;

public class AuthResult {

	private String resultStatus;
	private String result;
	private String memo;

	public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
		resultStatus = value(rawResult.get("resultStatus"), removeBrackets);
		result = value(rawResult.get("result"), removeBrackets);
		memo = value(rawResult.get("memo"), removeBrackets);
	}

	// the SDK may hand a value inside braces, as {9000}
	private static String value(String value, boolean removeBrackets) {
		// Only one outer pair goes, so "{}" becomes "" and "{{a}}" becomes "{a}"; null passes
		// through unchanged.
		if (removeBrackets && value != null && value.startsWith("{") && value.endsWith("}")) {
			return value.substring(1, value.length() - 1);
		}
		return value;
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}

	public String getMemo() {
		return memo;
	}
}
