/*
 * Returning false from shouldOverrideUrlLoading lets the WebView load the link itself. Returning
 * true, after an ACTION_VIEW intent for the URL is fired, stops the load, so a mailto link goes to
 * another app and the current page stays.
 */
package com.garnonex.funnyvideos.funny;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps http, https and file links inside the WebView of a screen and hands any other link
 * to the app that handles it.
 */
class Website273328ViewClient extends WebViewClient {

	private final Activity activity;

	Website273328ViewClient(Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (URLUtil.isNetworkUrl(url) || URLUtil.isFileUrl(url)) {
			return false;
		}

		// Where no app takes the link, nothing happens and the page stays
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (ActivityNotFoundException e) {
		}
		return true;
	}
}
