/*
 * Exposes payment and authorization calls to the web view, and each call answers through its own
 * module context. jsmethod_config stores an app id and an RSA private key. jsmethod_pay builds and
 * signs an order from those stored fields, so config must succeed before it. jsmethod_payOrder and
 * jsmethod_authDirect pass a caller-built string through unchanged, and jsmethod_auth signs auth
 * info built from its own parameters. Each pay or auth call runs the blocking SDK task on a new
 * thread, then turns the result map into JSON for the callback.
 */
package com.dorrobex.alipayplus;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UzAliPayPlus extends UZModule {

	public UzAliPayPlus(UZWebView webView) {
		super(webView);
	}

	/**
	 * Both fields are null until jsmethod_config succeeds, and are set together only after both
	 * values pass their checks; getOrderInfo reads them when signing.
	 */
	private String mRsaPriKey;
	private String mAppId;

	/**
	 * A non-empty call parameter wins, and a missing or empty one falls back to the secure value;
	 * if either is still empty, the error callback gets code 1 and the stored fields keep their
	 * old values.
	 */
	public void jsmethod_config(final UZModuleContext moduleContext) {
		String appId = moduleContext.optString("appId");
		String rsaPriKey = moduleContext.optString("rsaPriKey");
		if (appId == null || appId.isEmpty()) {
			appId = getSecureValue("aliPayPlus_appId");
		}
		if (rsaPriKey == null || rsaPriKey.isEmpty()) {
			rsaPriKey = getSecureValue("aliPayPlus_rsaPriKey");
		}
		// Both failures report code 1, so the caller cannot tell which value is missing.
		if (appId == null || appId.isEmpty()) {
			configCallBack(moduleContext, false, 1);
			return;
		}
		if (rsaPriKey == null || rsaPriKey.isEmpty()) {
			configCallBack(moduleContext, false, 1);
			return;
		}
		mAppId = appId;
		mRsaPriKey = rsaPriKey;
		configCallBack(moduleContext, true, 0);
	}

	/**
	 * Sends the caller's orderInfo to the SDK as given, with no signing here.
	 */
	public void jsmethod_payOrder(final UZModuleContext moduleContext) {
		final String payInfo = moduleContext.optString("orderInfo");
		Thread payThread = new Thread() {
			public void run() {
				PayTask alipay = new PayTask((Activity) context());
				// The SDK environment is set globally on every call, so a call without sandbox
				// switches back to online even after a sandbox call.
				boolean sandbox = moduleContext.optBoolean("sandbox", false);
				if (sandbox) {
					EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
				} else {
					EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE);
				}
				Map<String, String> result = alipay.payV2(payInfo, true);
				handlePayResult(moduleContext, RQF_PAY, result);
			};
		};
		payThread.start();
	}

	public void jsmethod_pay(final UZModuleContext moduleContext) {
		Thread payThread = new Thread() {
			public void run() {
				PayTask alipay = new PayTask((Activity) context());
				boolean sandbox = moduleContext.optBoolean("sandbox", false);
				if (sandbox) {
					EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
				} else {
					EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE);
				}
				// The order string and its signature come from getOrderInfo, which needs the
				// fields from a successful config.
				Map<String, String> result = alipay.payV2(getOrderInfo(moduleContext), true);
				handlePayResult(moduleContext, RQF_PAY, result);
			};
		};
		payThread.start();
	}

	// 授权
	public void jsmethod_auth(final UZModuleContext moduleContext) {
		Thread authThread = new Thread() {
			@Override
			public void run() {
				AuthTask authTask = new AuthTask((Activity) context());
				Map<String, String> authResult = authTask.authV2(getAuthInfo(moduleContext), true);
				handleAuthResult(moduleContext, authResult);
			}
		};
		authThread.start();
	}

	public void jsmethod_authDirect(final UZModuleContext moduleContext) {
		final String authInfoStr = moduleContext.optString("authInfoStr", "");
		Thread authThread = new Thread() {
			@Override
			public void run() {
				AuthTask authTask = new AuthTask((Activity) context());
				Map<String, String> authResult = authTask.authV2(authInfoStr, true);
				handleAuthResult(moduleContext, authResult);
			}
		};
		authThread.start();

	}

	/**
	 * Unlike getOrderInfo, takes the key from the call, not from config: partner and rsaPriKey
	 * fall back to secure values, while appId and targetId do not. The result is buildOrderParam's
	 * output, then &, then getSign's output.
	 */
	private String getAuthInfo(UZModuleContext moduleContext) {
		String appId = moduleContext.optString("appId");
		String pid = moduleContext.optString("partner");
		if (pid == null || pid.isEmpty()) {
			pid = getSecureValue("aliPayPlus_partner");
		}
		String targetId = moduleContext.optString("targetId");
		String privateKey = moduleContext.optString("rsaPriKey");
		if (privateKey == null || privateKey.isEmpty()) {
			privateKey = getSecureValue("aliPayPlus_rsaPriKey");
		}
		boolean rsa2 = moduleContext.optBoolean("rsa2", false);
		Map<String, String> authInfoMap = OrderInfoUtil2_0.buildAuthInfoMap(pid, appId, targetId, rsa2);
		String info = OrderInfoUtil2_0.buildOrderParam(authInfoMap);
		String sign = OrderInfoUtil2_0.getSign(authInfoMap, privateKey, rsa2);
		return info + "&" + sign;
	}

	/**
	 * Passes status, memo and result through as parsed, without the brace stripping done in
	 * handlePayResult's login branch.
	 */
	private void handleAuthResult(UZModuleContext jsCallback, Map<String, String> rawResult) {
		AuthResult authResult = new AuthResult(rawResult, true);
		String resultStatus = authResult.getResultStatus();
		String resultInfo = authResult.getResult();
		String memo = authResult.getMemo();
		callbackToJsWithResult(jsCallback, resultStatus, memo, resultInfo.toString());
	}

	/**
	 * If a put fails, the error is printed and the partly filled object is still sent.
	 */
	private void callbackToJsWithResult(UZModuleContext jsCallback, Object code, String msg, String extraInfo) {
		JSONObject json = new JSONObject();
		try {
			json.put("resultStatus", code);
			json.put("result", extraInfo);
			json.put("memo", msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
		jsCallback.success(json, true);
	}

	private static final int RQF_PAY = 1;
	private static final int RQF_LOGIN = 2;

	/**
	 * rsa2 goes to both buildOrderParamMap and getSign, so the params and the signature agree on
	 * the variant.
	 */
	private String getOrderInfo(UZModuleContext moduleContext) {
		String subject = moduleContext.optString("subject");
		String body = moduleContext.optString("body");
		String amount = moduleContext.optString("amount");
		String tradeNO = moduleContext.optString("tradeNO");
		boolean rsa2 = moduleContext.optBoolean("rsa2", false);

		Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(mAppId, subject, body, amount, tradeNO, rsa2);
		String orderParam = OrderInfoUtil2_0.buildOrderParam(params);
		String sign = OrderInfoUtil2_0.getSign(params, mRsaPriKey, rsa2);
		return orderParam + "&" + sign;
	}

	/**
	 * status is true only when error equals the String "9000"; an Integer 9000 fails that test. A
	 * null error throws inside the try, which swallows it, so an empty object is sent.
	 */
	private void callbackToJs(UZModuleContext jsCallback, Object error, Object msg) {
		JSONObject json = new JSONObject();
		try {
			if (error.equals("9000")) {
				json.put("status", true);
			} else {
				json.put("status", false);
			}
			json.put("code", error);
			json.put("statusMessage", msg);
			json.put("statusCode", error);
		} catch (Exception e) {
		}
		jsCallback.success(json, true);
	}

	/**
	 * An unknown operation code falls to default and sends no callback.
	 */
	private void handlePayResult(UZModuleContext jsCallback, final int opration, Map<String, String> rawResult) {
		switch (opration) {
		case RQF_PAY: {
			try {
				PayResult payResult = new PayResult(rawResult);
				JSONObject callbackResult = new JSONObject();
				// Only resultStatus reaches the callback, under the key code; result and memo are
				// dropped.
				callbackResult.put("code", payResult.getResultStatus());
				jsCallback.success(callbackResult, false);
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
			break;
		case RQF_LOGIN: {
			String resultStatus = "", result = "", memo = "";
			try {
				AuthResult authResult = new AuthResult(rawResult, true);
				resultStatus = authResult.getResultStatus();
				if (!TextUtils.isEmpty(resultStatus)) {
					// Strips braces, so a status of {9000} becomes 9000; if parsing throws, the
					// empty defaults are sent.
					resultStatus = resultStatus.replace("{", "").replace("}", "");
				}
				result = authResult.getResult();
				memo = authResult.getMemo();

			} catch (Exception e) {
				e.printStackTrace();
			}
			callBackLogin(jsCallback, resultStatus, result, memo);
		}
			break;
		default:
			break;
		}

	}

	private void callBackLogin(UZModuleContext jsCallback, String resultStatus, String result, String memo) {
		try {
			JSONObject callbackResult = new JSONObject();
			callbackResult.put("resultStatus", resultStatus);
			callbackResult.put("result", result);
			callbackResult.put("memo", memo);
			jsCallback.success(callbackResult, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * On success sends {status: true}; on failure sends {status: false} along with an error object
	 * holding code.
	 */
	private void configCallBack(UZModuleContext jsCallback, boolean hasSecret, int code) {
		JSONObject ret = new JSONObject();
		JSONObject err = new JSONObject();
		try {
			ret.put("status", hasSecret);
			if (hasSecret) {
				jsCallback.success(ret, true);
			} else {
				err.put("code", code);
				jsCallback.error(ret, err, true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
