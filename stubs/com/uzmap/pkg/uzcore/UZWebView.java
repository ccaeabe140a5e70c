// Stand-in for the hybrid-app engine's web view, which loads the app's pages and its modules.
// A real app brings the engine; this plain stand-in only lets the module run.
package com.uzmap.pkg.uzcore;

import android.app.Activity;
import android.webkit.WebView;

public class UZWebView extends WebView {

	public UZWebView(Activity activity) {
		super(activity);
	}
}
