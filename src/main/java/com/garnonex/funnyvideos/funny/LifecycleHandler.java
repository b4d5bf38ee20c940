/*
 * Each hook has an empty body and reads none of its arguments, so the screens may call them in any
 * order, or skip them, and nothing changes.
 */
package com.garnonex.funnyvideos.funny;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Hooks that the screens call at each step of their life. The screens pass AdPlacement.NONE, so
 * no ad goes into the content layout and there is nothing to pause, resume or destroy.
 */
public final class LifecycleHandler {

	/**
	 * A null layout or placement is accepted, since neither is read.
	 */
	static void onCreate(Activity activity, LinearLayout contentLayout, AdPlacement placement) {
	}

	static void onStart(Activity activity) {
	}

	static void onResume(Activity activity) {
	}

	static void onPause(Activity activity) {
	}

	static void onStop(Activity activity) {
	}

	static void onDestroy(Activity activity) {
	}

	static void onBackPressed(Activity activity) {
	}
}
