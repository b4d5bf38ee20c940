/*
 * Hosts one WebView page inside an action-bar activity, with JavaScript, web storage, zoom and
 * downloads configured in onCreate. The start page is chosen in this order: an asset page named by
 * an Intent extra, then the history saved by onSaveInstanceState, then a default page from a
 * string resource. The lifecycle callbacks forward to LifecycleHandler and pause or resume the
 * WebView and cookie syncing as a pair. The refresh menu item is stored when the menu is built, so
 * a progress spinner can later replace it.
 */
package com.garnonex.funnyvideos.funny;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website273477 extends SherlockActivity {

	/**
	 * -1 is a sentinel meaning unset. onCreate swaps it for ActionBarHelper's default, and onStart
	 * reapplies the value each time the activity starts.
	 */
	int actionBarMode = -1;
	boolean backEnabled = false;
	boolean progressOnMenu = false;
	WebView webView;
	private int pageIndex = -1;
	/**
	 * Stays null until onCreateOptionsMenu runs; until then the show and hide progress methods
	 * have no effect.
	 */
	private MenuItem refreshItem;
	
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;

	/**
	 * Static, so every instance of this activity shares one resolver.
	 */
	private static TitleResolver titleResolver = new TitleResolver();

	// Calls a no-argument WebView method by reflection, ignoring failures
	private void invokeWebViewMethod(final String methodName) {
		if (null == webView) {
			return;
		}

		// Resolving the method by name lets the call run where WebView does not have it. Every
		// failure is swallowed, so the caller cannot tell whether the call happened.
		try {
			Method method = WebView.class.getMethod(methodName);
			method.invoke(webView);
		} catch (NoSuchMethodException e) {
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
		}		
	}

	protected final void showActionProgress() {
		if (null != refreshItem) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}		
	}
	
	protected final void hideActionProgress() {
		if (null != refreshItem) {
			refreshItem.setActionView(null);
		}		
	}
	
	@Override
	public void onBackPressed() {
	
		LifecycleHandler.onBackPressed(this);
		
		super.onBackPressed();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
	
		setContentView(R.layout.website273477);
	
		// Only the -1 sentinel is replaced; a mode set earlier is kept.
		if (-1 == actionBarMode) {
			actionBarMode = ActionBarHelper.getDefaultMode(this);
		}

		ActionBar actionBar = getSupportActionBar();
	
		if (null != actionBar) {
			ActionBarHelper.setupActionBar(actionBar,
					false,
					titleResolver.resolve(this, "gallery"));

			ActionBarHelper.setupNavigation(
					this,
					actionBar,
					actionBarMode);
		}

		// Initialize the cookie sync
		CookieSyncManager.createInstance(this);

		webView = (WebView) findViewById(R.id.webView1);
		
		webView.setWebChromeClient(new Website273477ChromeClient(this));
		
		if (geolocationEnabled) {
			// Enable geolocation
			webView.getSettings().setGeolocationEnabled(true);
		}
		
		// Setup a WebViewClient for any links
		webView.setWebViewClient(new Website273477ViewClient(this));

		// Enable JavaScript
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);

		// Enable database
		webView.getSettings().setDatabaseEnabled(true);
		// Stores Web SQL databases under the app's private databases directory, derived from the
		// package name.
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");

		// Enable DOM local storage
		webView.getSettings().setDomStorageEnabled(true);
		
		// Plugins are switched on only above API level ECLAIR_MR1 (7).
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			// Set the plugin state
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		// enable zoom
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		// The single zoomEnabled flag sets zoom controls, zoom support, overview mode and the wide
		// viewport together.
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
		// Setup a DownloadListener for any downloads
		webView.setDownloadListener(new Website273477DownloadListener(this));
		
		// Load the website
		final Intent intent = getIntent();
		// The empty start value sends a null Intent to the default-page branch.
		String url = "";
		if (null != intent) {
			url = intent.getStringExtra("com.garnonex.funnyvideos.funny.NAVIGATION_PAGE");
		}

		// A non-empty extra is used first. Without one, saved state is restored if present;
		// otherwise the string resource page loads.
		if (null == url || url.equals("")) {
			if (null != savedInstanceState) {
				webView.restoreState(savedInstanceState);
			} else {
				webView.loadUrl(getString(R.string.Website273477_webview_content));
			}
		} else {
			url = "file:///android_asset/Website273477" + url;
			webView.loadUrl(url);
		}
	
		LifecycleHandler.onCreate(this, ((LinearLayout) findViewById(R.id.contentLayout)), AdPlacement.NONE);
	
		StartupTracker.track(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
	
		Dialog dialog = null;
	
		switch (id) {
	
		// Id 0 comes from DialogFactory; other ids fall back to the superclass.
		case 0:
			dialog = DialogFactory.createDialog(this);
			break;
	
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
	
		return dialog;
	}
	
	@Override
	public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu) {
	
		com.actionbarsherlock.view.MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);
	
		// Searched after both menu resources are inflated, so either one may supply the refresh
		// item.
		refreshItem = menu.findItem(R.id.refresh);
		
		// Shows progress that was requested before the menu was built.
		if (progressOnMenu) {
			showActionProgress();
		}
		
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy() {
	
		LifecycleHandler.onDestroy(this);
		
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	
		// The back key first steps back through WebView history. When none is left, super handles
		// the key and the activity's back handling runs.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
	
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
	
		// Handle item selection
		switch (item.getItemId()) {
	
		case R.id.refresh:
			if (null != webView) {
				webView.reload();
			}
			break;
		
		default:
			// False is returned only if both ActionBarHelper and the superclass decline the item;
			// refresh is always treated as handled.
			if ((!ActionBarHelper.handleMenuItem(this, item)) &&
				(!super.onOptionsItemSelected(item))) {
				return false;
			}
			break;
		}
	
		return true;
	}
	
	@Override
	protected void onPause() {
	
		// LifecycleHandler runs ahead of super here, and WebView and cookie syncing pause
		// afterwards.
		LifecycleHandler.onPause(this);
		super.onPause();

		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		
		super.onPrepareDialog(id, dialog);
	}
	
	@Override
	protected void onResume() {
	
		super.onResume();

		// Reverse order of onPause: WebView and cookie syncing resume first, then
		// LifecycleHandler.
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
	
		LifecycleHandler.onResume(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		
		super.onSaveInstanceState(outState);
		// Saves the WebView history into the Bundle that onCreate restores when no page extra is
		// given.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
	
		super.onStart();
	
		LifecycleHandler.onStart(this);
	
		// make sure we are in the desired mode
		ActionBarHelper.applyMode(getSupportActionBar(), actionBarMode);
	}
	
	@Override
	protected void onStop() {
	
		super.onStop();
	
		LifecycleHandler.onStop(this);
	}

}
