package com.garnonex.funnyvideos.funny;

/**
 * The WebViewClient of Website273477, which keeps its links as ViewClientOne does.
 */
class ViewClientThree extends ViewClientOne {

	ViewClientThree(Website273477 activity) {
		super(activity);
	}
}
