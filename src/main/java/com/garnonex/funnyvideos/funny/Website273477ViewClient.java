/*
 * Adds only a constructor that takes a Website273477, and link handling is inherited unchanged.
 */
package com.garnonex.funnyvideos.funny;

/**
 * The WebViewClient of Website273477, which keeps its links as Website273328ViewClient does.
 */
class Website273477ViewClient extends Website273328ViewClient {

	Website273477ViewClient(Website273477 activity) {
		super(activity);
	}
}
