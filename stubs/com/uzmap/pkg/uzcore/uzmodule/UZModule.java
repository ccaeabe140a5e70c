// Stand-in for the hybrid-app engine's base class of modules: the members that the module calls.
// A real app brings the engine; this plain stand-in only lets the module run.
package com.uzmap.pkg.uzcore.uzmodule;

import android.content.Context;

import com.uzmap.pkg.uzcore.UZWebView;

public class UZModule {

	private final UZWebView mWebView;

	public UZModule(UZWebView webView) {
		mWebView = webView;
	}

	/** The app's Activity, that the web view was made on. */
	public Context context() {
		return mWebView.getContext();
	}

	/** The app's secure value of that name, null when it has none: here the system property of that name. */
	public String getSecureValue(String name) {
		return System.getProperty(name);
	}
}
