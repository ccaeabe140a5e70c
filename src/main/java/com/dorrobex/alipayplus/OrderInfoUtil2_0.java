/*
 * Builds the parameter maps of an app-pay order and of an account sign-in request, then turns such
 * a map into a URL-encoded query string and a matching "sign=" pair. Both string methods read the
 * same map, but buildOrderParam keeps HashMap order and encodes every value, while getSign signs
 * the raw values sorted by key with empty ones dropped, so a verifier must decode and sort before
 * checking. sign_type comes from the map builder's rsa2 flag while getSign picks its algorithm
 * from its own flag, so the two flags must agree for the request to verify.
 */
package com.dorrobex.alipayplus;

import android.text.TextUtils;
import android.util.Base64;

import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

// Builds and signs the requests of the payment service's open platform (app pay and sign-in).
public class OrderInfoUtil2_0 {

	public static Map<String, String> buildOrderParamMap(String appId, String subject, String body, String amount,
			String tradeNO, boolean rsa2) {
		Map<String, String> bizContent = new HashMap<String, String>();
		bizContent.put("out_trade_no", tradeNO);
		bizContent.put("total_amount", amount);
		bizContent.put("subject", subject);
		bizContent.put("body", body);
		bizContent.put("product_code", "QUICK_MSECURITY_PAY");

		Map<String, String> keyValues = new HashMap<String, String>();
		keyValues.put("app_id", appId);
		keyValues.put("biz_content", new JSONObject(bizContent).toString());
		keyValues.put("charset", "utf-8");
		keyValues.put("method", "alipay.trade.app.pay");
		keyValues.put("sign_type", rsa2 ? "RSA2" : "RSA");
		// Device clock in the default time zone; Locale.US keeps the digits ASCII under locales
		// such as ar-EG.
		keyValues.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
		keyValues.put("version", "1.0");
		return keyValues;
	}

	public static Map<String, String> buildAuthInfoMap(String pid, String appId, String targetId, boolean rsa2) {
		Map<String, String> keyValues = new HashMap<String, String>();
		keyValues.put("apiname", "com.alipay.account.auth");
		keyValues.put("method", "alipay.open.auth.sdk.code.get");
		keyValues.put("app_id", appId);
		keyValues.put("app_name", "mc");
		keyValues.put("biz_type", "openservice");
		keyValues.put("pid", pid);
		keyValues.put("product_id", "APP_FAST_LOGIN");
		keyValues.put("scope", "kuaijie");
		keyValues.put("target_id", targetId);
		keyValues.put("auth_type", "AUTHACCOUNT");
		keyValues.put("sign_type", rsa2 ? "RSA2" : "RSA");
		return keyValues;
	}

	// key=value pairs joined with &, each value URL-encoded
	public static String buildOrderParam(Map<String, String> map) {
		List<String> pairs = new ArrayList<String>();
		for (Map.Entry<String, String> entry : map.entrySet()) {
			pairs.add(entry.getKey() + "=" + encode(entry.getValue()));
		}
		// Pairs follow HashMap order, which differs from getSign's sorted order.
		return TextUtils.join("&", pairs);
	}

	// sign= and the URL-encoded signature of the pairs sorted by key, empty values left out
	public static String getSign(Map<String, String> map, String rsaKey, boolean rsa2) {
		List<String> pairs = new ArrayList<String>();
		for (Map.Entry<String, String> entry : new TreeMap<String, String>(map).entrySet()) {
			// Empty values are left out of the signed text, yet buildOrderParam still sends them
			// as "key=".
			if (!TextUtils.isEmpty(entry.getValue())) {
				pairs.add(entry.getKey() + "=" + entry.getValue());
			}
		}
		String sign = "";
		try {
			Signature signature = Signature.getInstance(rsa2 ? "SHA256withRSA" : "SHA1withRSA");
			signature.initSign(KeyFactory.getInstance("RSA")
					.generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(rsaKey, Base64.DEFAULT))));
			signature.update(TextUtils.join("&", pairs).getBytes("UTF-8"));
			sign = Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "sign=" + encode(sign);
	}

	private static String encode(String value) {
		try {
			// Spaces become "+", e.g. "Green tea" becomes "Green+tea".
			return URLEncoder.encode(value, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return value;
		}
	}
}
