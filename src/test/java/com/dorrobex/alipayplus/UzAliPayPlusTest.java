/*
 * Drives UzAliPayPlus's JS methods as the engine would, through UZModuleContext, and checks both
 * the answers and the request PayTask last received. A 1024-bit RSA key pair made once per class
 * signs the configs, and assertSigned verifies each request with its public key: decode, sort,
 * drop sign and empty values. Each test starts with a fresh module and the online environment.
 * After it, PayTask's answer goes back to 6001 and the secure-value properties are cleared, since
 * these and lastRequest are static and shared across tests.
 */
package com.dorrobex.alipayplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.net.URLDecoder;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UzAliPayPlusTest {

	private static KeyPair keys;
	/**
	 * PKCS#8 bytes in Base64, the form getSign decodes.
	 */
	private static String privateKey;
	private UzAliPayPlus module;

	@BeforeClass
	public static void makeKeys() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(1024);
		keys = generator.generateKeyPair();
		privateKey = Base64.getEncoder().encodeToString(keys.getPrivate().getEncoded());
	}

	@Before
	public void makeModule() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		module = new UzAliPayPlus(new UZWebView(activity));
		// EnvUtils keeps the environment statically and sandbox calls switch it, so each test
		// starts online.
		EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE);
	}

	@After
	public void reset() {
		PayTask.setAnswer("6001", "", "cancelled");
		// getSecureValue reads these system properties, so a secure value left set would satisfy
		// config in later tests.
		System.clearProperty("aliPayPlus_appId");
		System.clearProperty("aliPayPlus_rsaPriKey");
		System.clearProperty("aliPayPlus_partner");
	}

	// calls jsmethod_<method> as the engine does and waits for {ret, err}
	private JSONObject[] call(String method, JSONObject arguments) throws Exception {
		UZModuleContext moduleContext = new UZModuleContext(arguments.toString());
		module.getClass().getMethod("jsmethod_" + method, UZModuleContext.class).invoke(module, moduleContext);
		// Null here means neither success nor error was called within 10 seconds, and the
		// assertion fails.
		JSONObject[] answer = moduleContext.awaitAnswer(10);
		assertTrue(method + " answered", answer != null);
		return answer;
	}

	// the request's pairs, values URL-decoded; its sign must verify over the others sorted by key
	private static Map<String, String> assertSigned(String request, String signType) throws Exception {
		// TreeMap sorts keys as getSign does, so the content below is rebuilt in the signed order.
		Map<String, String> pairs = new TreeMap<String, String>();
		for (String pair : request.split("&")) {
			// Limit 2 keeps a value whole even if it holds "=".
			String[] keyValue = pair.split("=", 2);
			pairs.put(keyValue[0], URLDecoder.decode(keyValue[1], "UTF-8"));
		}
		// The sign pair itself is not part of the signed text.
		String sign = pairs.remove("sign");
		assertEquals(signType, pairs.get("sign_type"));
		StringBuilder content = new StringBuilder();
		for (Map.Entry<String, String> pair : pairs.entrySet()) {
			// Skips empty values as getSign does.
			if (!pair.getValue().isEmpty()) {
				content.append(content.length() > 0 ? "&" : "").append(pair.getKey()).append('=').append(pair.getValue());
			}
		}
		Signature signature = Signature.getInstance(signType.equals("RSA2") ? "SHA256withRSA" : "SHA1withRSA");
		signature.initVerify(keys.getPublic());
		signature.update(content.toString().getBytes("UTF-8"));
		assertTrue("sign verifies", signature.verify(Base64.getDecoder().decode(sign)));
		return pairs;
	}

	@Test
	public void config() throws Exception {
		JSONObject[] answer = call("config", new JSONObject().put("appId", "2021").put("rsaPriKey", privateKey));
		assertTrue(answer[0].getBoolean("status"));
		assertNull(answer[1]);
	}

	@Test
	public void secureValuesStandInForMissingArgumentsElseConfigErrs() throws Exception {
		// With no arguments and no secure values, config fails with status false and err code 1.
		JSONObject[] answer = call("config", new JSONObject());
		assertFalse(answer[0].getBoolean("status"));
		assertEquals(1, answer[1].getInt("code"));
		// appId alone is not enough, whether passed as an argument here or as a secure value
		// below.
		assertEquals(1, call("config", new JSONObject().put("appId", "2021"))[1].getInt("code"));
		System.setProperty("aliPayPlus_appId", "2021");
		assertEquals(1, call("config", new JSONObject())[1].getInt("code"));
		System.setProperty("aliPayPlus_rsaPriKey", privateKey);
		System.setProperty("aliPayPlus_partner", "2088");
		// With appId, key and partner as secure values, config succeeds with no arguments, pay
		// signs with the secure appId and auth uses the secure partner as pid, all with RSA since
		// rsa2 is unset.
		assertNull(call("config", new JSONObject())[1]);
		call("pay", new JSONObject().put("tradeNO", "T1"));
		assertEquals("2021", assertSigned(PayTask.lastRequest, "RSA").get("app_id"));
		call("auth", new JSONObject().put("appId", "2021"));
		assertEquals("2088", assertSigned(PayTask.lastRequest, "RSA").get("pid"));
	}

	@Test
	public void payOrder() throws Exception {
		// payOrder hands orderInfo to the SDK unchanged and returns its resultStatus under "code".
		JSONObject[] answer = call("payOrder", new JSONObject().put("orderInfo", "app_id=2021&sign=abc"));
		assertEquals("6001", answer[0].getString("code"));
		assertEquals("app_id=2021&sign=abc", PayTask.lastRequest);
		// No sandbox argument leaves the online environment set in makeModule; sandbox true
		// switches it.
		assertFalse(EnvUtils.isSandBox());
		call("payOrder", new JSONObject().put("orderInfo", "app_id=2021&sign=abc").put("sandbox", true));
		assertTrue(EnvUtils.isSandBox());
	}

	@Test
	public void pay() throws Exception {
		// Under ar-EG the default digits are Arabic-Indic, and \d matches only ASCII digits, so
		// the timestamp check below tests the Locale.US formatting.
		Locale.setDefault(Locale.forLanguageTag("ar-EG"));
		call("config", new JSONObject().put("appId", "2021").put("rsaPriKey", privateKey));
		JSONObject[] answer = call("pay", new JSONObject().put("subject", "Tea").put("body", "Green tea")
				.put("amount", "0.01").put("tradeNO", "T1").put("sandbox", true));
		assertEquals("6001", answer[0].getString("code"));
		assertTrue(EnvUtils.isSandBox());
		Map<String, String> request = assertSigned(PayTask.lastRequest, "RSA");
		assertEquals("alipay.trade.app.pay", request.get("method"));
		assertTrue(request.get("timestamp").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
		JSONObject bizContent = new JSONObject(request.get("biz_content"));
		assertEquals("T1", bizContent.getString("out_trade_no"));
		assertEquals("0.01", bizContent.getString("total_amount"));
		assertEquals("Tea", bizContent.getString("subject"));
		assertEquals("Green tea", bizContent.getString("body"));
	}

	@Test
	public void auth() throws Exception {
		JSONObject[] answer = call("auth", new JSONObject().put("appId", "2021").put("partner", "2088")
				.put("targetId", "k1").put("rsaPriKey", privateKey));
		// auth returns all three answer entries; result is "" because the answer's result is
		// empty.
		assertEquals("6001", answer[0].getString("resultStatus"));
		assertEquals("", answer[0].getString("result"));
		assertTrue(answer[0].has("memo"));
		Map<String, String> request = assertSigned(PayTask.lastRequest, "RSA");
		assertEquals("alipay.open.auth.sdk.code.get", request.get("method"));
		assertEquals("2088", request.get("pid"));
		assertEquals("k1", request.get("target_id"));
	}

	@Test
	public void authDirect() throws Exception {
		// authDirect forwards authInfoStr unchanged.
		JSONObject[] answer = call("authDirect", new JSONObject().put("authInfoStr", "app_id=2021&sign=abc"));
		assertEquals("app_id=2021&sign=abc", PayTask.lastRequest);
		assertEquals("6001", answer[0].getString("resultStatus"));
		assertEquals("", answer[0].getString("result"));
	}

	@Test
	public void rsa2SignsWithSha256() throws Exception {
		call("config", new JSONObject().put("appId", "2021").put("rsaPriKey", privateKey));
		// rsa2 true gives sign_type RSA2 and a SHA256withRSA signature; pay reuses the key from
		// config while auth takes its own rsaPriKey.
		call("pay", new JSONObject().put("subject", "Tea").put("amount", "0.01").put("tradeNO", "T1").put("rsa2", true));
		assertSigned(PayTask.lastRequest, "RSA2");
		call("auth", new JSONObject().put("appId", "2021").put("partner", "2088").put("rsaPriKey", privateKey)
				.put("rsa2", true));
		assertSigned(PayTask.lastRequest, "RSA2");
	}

	@Test
	public void sdkAnswerReachesJsUnchangedButForBraces() throws Exception {
		PayTask.setAnswer("9000", "success=true&auth_code=A1", "done");
		assertEquals("9000", call("payOrder", new JSONObject().put("orderInfo", "a=b"))[0].getString("code"));
		JSONObject ret = call("authDirect", new JSONObject().put("authInfoStr", "a=b"))[0];
		assertEquals("9000", ret.getString("resultStatus"));
		assertEquals("success=true&auth_code=A1", ret.getString("result"));
		assertEquals("done", ret.getString("memo"));
		// Braced values come back with one outer pair of braces removed.
		PayTask.setAnswer("{9000}", "{success=true}", "{done}");
		ret = call("authDirect", new JSONObject().put("authInfoStr", "a=b"))[0];
		assertEquals("9000", ret.getString("resultStatus"));
		assertEquals("success=true", ret.getString("result"));
		assertEquals("done", ret.getString("memo"));
	}
}
