/*
 * Each call to track reads the stored count, which is 0 when absent, adds one and commits it
 * synchronously, so a screen's first start stores 1.
 */
package com.garnonex.funnyvideos.funny;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Counts the app's starts in its default SharedPreferences.
 */
public final class StartupTracker {

	/**
	 * Key of the int count, which ScreenTest reads back.
	 */
	static final String STARTS = "starts";

	static void track(Activity activity) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		preferences.edit().putInt(STARTS, preferences.getInt(STARTS, 0) + 1).commit();
	}
}
