/*
 * Builds the named screen class from this package with a launcher ACTION_MAIN intent and runs
 * Robolectric's setup (create, start, resume, visible). It then prints the action bar title, the
 * WebView's last loaded URL and each options menu item's title. optionsMenu finds that menu by
 * searching depth-first from the decor view for the first ActionMenuView, and ScreenTest reuses
 * it.
 */
package com.garnonex.funnyvideos.funny;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ActionMenuView;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's host here: starts the screen that -Dscreen names (Website273328 when none is named)
 * as the launcher would, and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws ClassNotFoundException {
		String name = System.getProperty("screen", "Website273328");
		// A name with no class here throws ClassNotFoundException, and a class that is not an
		// Activity makes asSubclass throw ClassCastException.
		Class<? extends Activity> screen = Class.forName(Launch.class.getPackage().getName() + "." + name)
				.asSubclass(Activity.class);
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		SherlockActivity activity = (SherlockActivity) Robolectric.buildActivity(screen, intent).setup().get();

		System.out.println("Title: " + activity.getSupportActionBar().getTitle());
		System.out.println("Page: " + shadowOf((WebView) activity.findViewById(R.id.webView1)).getLastLoadedUrl());
		Menu menu = optionsMenu(activity.getWindow().getDecorView());
		for (int i = 0; i < menu.size(); i++) {
			System.out.println("Menu item: " + menu.getItem(i).getTitle());
		}
	}

	// The options menu that the window shows in the action bar
	static Menu optionsMenu(View view) {
		if (view instanceof ActionMenuView) {
			return ((ActionMenuView) view).getMenu();
		}
		// The instanceof check ends the search at leaf views, and null comes back when no branch
		// holds an ActionMenuView.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			Menu menu = optionsMenu(((ViewGroup) view).getChildAt(i));
			if (null != menu) {
				return menu;
			}
		}
		return null;
	}
}
