/*
 * Receives the WebView's load progress and drives the Refresh item's spinner on Website273477 by
 * setting the activity's progressOnMenu flag and then showing or hiding the spinner.
 */
package com.garnonex.funnyvideos.funny;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows a page's load as a spinner on the Refresh item of Website273477.
 */
class Website273477ChromeClient extends WebChromeClient {

	private final Website273477 activity;

	Website273477ChromeClient(Website273477 activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// Kept so that an options menu made while the page loads gets the spinner too
		activity.progressOnMenu = newProgress < 100;
		// For example, 40 sets the flag and shows the spinner, and 100 clears it and hides the
		// spinner.
		if (activity.progressOnMenu) {
			activity.showActionProgress();
		} else {
			activity.hideActionProgress();
		}
	}
}
