/*
 * Turns each download the WebView offers into an ACTION_VIEW intent that carries the file's URL
 * and MIME type, and starts it from the activity given at construction. The user agent, content
 * disposition and length are not used.
 */
package com.garnonex.funnyvideos.funny;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.DownloadListener;

/**
 * Hands a file that a page of a screen offers to the app that opens it.
 */
class Website273328DownloadListener implements DownloadListener {

	private final Activity activity;

	Website273328DownloadListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// An empty or null mimetype becomes a null type, so the intent carries only the URL, while
		// a type such as video/mp4 is kept.
		intent.setDataAndType(Uri.parse(url), TextUtils.isEmpty(mimetype) ? null : mimetype);

		// Where no app takes the file, nothing happens
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
		}
	}
}
