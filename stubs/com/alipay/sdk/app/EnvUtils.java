// Stand-in for the payment SDK's choice of environment (the live service or its sandbox).
// The SDK is the client of a billing and sign-in service; this plain stand-in only lets the module run.
package com.alipay.sdk.app;

public class EnvUtils {

	public enum EnvEnum {
		ONLINE, SANDBOX
	}

	static volatile EnvEnum sEnv = EnvEnum.ONLINE;

	public static void setEnv(EnvEnum env) {
		sEnv = env;
	}

	public static boolean isSandBox() {
		return sEnv == EnvEnum.SANDBOX;
	}
}
