// Stand-in for the hybrid-app engine's JS call: its arguments as a JSON object, and the answer
// (ret, err) handed back to whoever made the call, who can wait for it.
// A real app brings the engine; this plain stand-in only lets the module run.
package com.uzmap.pkg.uzcore.uzmodule;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class UZModuleContext extends JSONObject {

	private final CountDownLatch mAnswered = new CountDownLatch(1);
	private volatile JSONObject[] mAnswer;

	public UZModuleContext(String arguments) throws JSONException {
		super(arguments);
	}

	public void success(JSONObject ret, boolean delete) {
		answer(ret, null);
	}

	public void error(JSONObject ret, JSONObject err, boolean delete) {
		answer(ret, err);
	}

	private void answer(JSONObject ret, JSONObject err) {
		mAnswer = new JSONObject[] { ret, err };
		mAnswered.countDown();
	}

	/** Waits for the answer: {ret, err}, or null when none came in time. */
	public JSONObject[] awaitAnswer(long seconds) throws InterruptedException {
		mAnswered.await(seconds, TimeUnit.SECONDS);
		return mAnswer;
	}
}
