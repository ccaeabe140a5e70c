// Stand-in for the payment SDK's PayTask. The SDK is the client of a billing service; this plain
// stand-in pays nothing: it prints the order it was handed, keeps it for a test to read, and answers
// unpaid (6001, cancelled by the user) unless a test sets another answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

	private static Map<String, String> sAnswer;
	/** The last request handed to the stand-in SDK (an order or a sign-in), for a test to read. */
	public static volatile String lastRequest;

	static {
		setAnswer("6001", "", "cancelled by the user (stand-in)");
	}

	public PayTask(Activity activity) {
	}

	public Map<String, String> payV2(String orderInfo, boolean showLoading) {
		return handle("pay (" + EnvUtils.sEnv + "): ", orderInfo);
	}

	/** For tests: the SDK's answer to every pay and sign-in from now on. */
	public static synchronized void setAnswer(String resultStatus, String result, String memo) {
		sAnswer = new HashMap<String, String>();
		sAnswer.put("resultStatus", resultStatus);
		sAnswer.put("result", result);
		sAnswer.put("memo", memo);
	}

	static synchronized Map<String, String> handle(String what, String request) {
		System.out.println(what + request);
		lastRequest = request;
		return new HashMap<String, String>(sAnswer);
	}
}
