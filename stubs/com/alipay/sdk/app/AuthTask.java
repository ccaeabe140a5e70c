// Stand-in for the payment SDK's AuthTask (sign-in). The SDK is the client of a sign-in service; this
// plain stand-in signs no one in: it prints the request and answers as PayTask's stand-in does.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class AuthTask {

	public AuthTask(Activity activity) {
	}

	public Map<String, String> authV2(String authInfo, boolean showLoading) {
		return PayTask.handle("auth: ", authInfo);
	}
}
