/*
 * Static helpers that the screens call to set the action bar's up arrow, title and navigation
 * mode, and to answer their own menu items. setupNavigation ignores the activity and passes the
 * mode to applyMode, which does nothing on a null action bar. The About item opens dialog 0, which
 * DialogFactory builds.
 */
package com.garnonex.funnyvideos.funny;

import android.app.Activity;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * Sets up the screens' Sherlock action bar and handles the app-wide items of
 * default_options_menu.
 */
public final class ActionBarHelper {

	// Standard is the only navigation mode that this app uses
	static int getDefaultMode(Activity activity) {
		return ActionBar.NAVIGATION_MODE_STANDARD;
	}

	static void setupActionBar(ActionBar actionBar, boolean homeAsUp, String title) {
		actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
		actionBar.setTitle(title);
	}

	static void setupNavigation(Activity activity, ActionBar actionBar, int mode) {
		applyMode(actionBar, mode);
	}

	static void applyMode(ActionBar actionBar, int mode) {
		if (null != actionBar) {
			actionBar.setNavigationMode(mode);
		}
	}

	// Returns false for items that are not the app's own, so the screen's superclass gets them
	static boolean handleMenuItem(Activity activity, MenuItem item) {
		if (R.id.about == item.getItemId()) {
			activity.showDialog(0);
			return true;
		}
		return false;
	}
}
