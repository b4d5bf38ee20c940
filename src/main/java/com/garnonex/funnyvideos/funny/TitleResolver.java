/*
 * Looks the name up with getIdentifier in the app's own package and falls back to the activity's
 * title when the lookup returns 0.
 */
package com.garnonex.funnyvideos.funny;

import android.app.Activity;

/**
 * Finds a screen's title among the app's string resources by name.
 */
public class TitleResolver {

	// Returns the app's string of that name, or the activity's own title where there is none
	public String resolve(Activity activity, String name) {
		int id = activity.getResources().getIdentifier(name, "string", activity.getPackageName());
		if (0 == id) {
			// String.valueOf turns a null title into the text null instead of throwing.
			return String.valueOf(activity.getTitle());
		}
		return activity.getString(id);
	}
}
