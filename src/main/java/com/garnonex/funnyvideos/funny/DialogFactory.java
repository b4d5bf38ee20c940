/*
 * Builds the About alert, with the app name as its title and the about_version string filled with
 * the installed package's versionName, plus one OK button.
 */
package com.garnonex.funnyvideos.funny;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;

/**
 * Makes the About dialog, dialog 0 of the screens.
 */
public final class DialogFactory {

	static Dialog createDialog(Activity activity) {
		String version = "";
		// If the package lookup throws NameNotFoundException, version keeps its initial value and
		// the dialog is still built.
		try {
			version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}

		// The OK button has no listener: a button press closes the dialog by itself
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage(activity.getString(R.string.about_version, version))
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
