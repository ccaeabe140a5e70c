package com.dorrobex.alipayplus;

import android.app.Activity;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Does the engine's part: makes the module that module.json names on an Activity's web view, then calls
// jsmethod_<method> for each line "<method> <json arguments>" of the file named by -Dcalls and prints the answer.
@RunWith(RobolectricTestRunner.class)
public class AliPayPlusExample {

	@Test
	public void run() throws Exception {
		JSONObject registration = new JSONObject(new String(Files.readAllBytes(new File("module.json").toPath()), "UTF-8"));
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Object module = Class.forName(registration.getString("class")).getConstructor(UZWebView.class)
				.newInstance(new UZWebView(activity));
		for (String line : Files.readAllLines(new File(System.getProperty("calls", "calls.txt")).toPath())) {
			String[] call = line.trim().split("\\s+", 2);
			if (call[0].isEmpty()) {
				continue;
			}
			UZModuleContext moduleContext = new UZModuleContext(call.length > 1 ? call[1] : "{}");
			module.getClass().getMethod("jsmethod_" + call[0], UZModuleContext.class).invoke(module, moduleContext);
			JSONObject[] answer = moduleContext.awaitAnswer(30);
			System.out.println(call[0] + ": " + (answer == null ? "no answer" : "ret=" + answer[0] + " err=" + answer[1]));
		}
	}
}
