/*
 * Parameterized Robolectric tests that run every case once for Website273328 and once for
 * Website273477, each named after its class. build starts a screen with an intent whose PAGE extra
 * names the page to open, and assets is the prefix that every expected URL starts with. The
 * helpers fetch the WebView, the action bar menu through Launch.optionsMenu, and the next intent
 * the activity started. Robolectric's shadows record loads, reloads and history instead of
 * rendering, so the tests push history entries and call the WebView's clients directly.
 */
package com.garnonex.funnyvideos.funny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * Each job of the screens, run on both of them.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreenTest {

	/**
	 * Extra key the screens read for the page to open, as a path under the screen's asset folder.
	 */
	private static final String PAGE = "com.garnonex.funnyvideos.funny.NAVIGATION_PAGE";

	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static List<Object[]> screens() {
		return Arrays.asList(new Object[] { Website273328.class }, new Object[] { Website273477.class });
	}

	private final Class<? extends SherlockActivity> screen;
	private final String assets;

	public ScreenTest(Class<? extends SherlockActivity> screen) {
		this.screen = screen;
		// For Website273328 this is that class's folder under the app's assets, and each screen
		// has its own folder.
		this.assets = "file:///android_asset/" + screen.getSimpleName();
	}

	private ActivityController<? extends SherlockActivity> build(String page) {
		// A null page still puts the extra, holding null, and the tests expect it, like an empty
		// string, to open index.html.
		return Robolectric.buildActivity(screen, new Intent().putExtra(PAGE, page));
	}

	private static WebView webView(SherlockActivity activity) {
		return (WebView) activity.findViewById(R.id.webView1);
	}

	private static Menu menu(SherlockActivity activity) {
		return Launch.optionsMenu(activity.getWindow().getDecorView());
	}

	/**
	 * getNextStartedActivity takes the oldest started intent not yet read, or null when there is
	 * none.
	 */
	private static Intent nextStarted(SherlockActivity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void startShowsStartPageTitleAndMenu() {
		// setup runs the whole start sequence, so StartupTracker counts exactly one start and the
		// menu is already in the action bar.
		SherlockActivity activity = build(null).setup().get();

		assertEquals(assets + "/index.html", shadowOf(webView(activity)).getLastLoadedUrl());
		assertEquals("Gallery", activity.getSupportActionBar().getTitle());
		assertEquals("Refresh", menu(activity).findItem(R.id.refresh).getTitle());
		assertEquals("About", menu(activity).findItem(R.id.about).getTitle());
		assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt(StartupTracker.STARTS, 0));
	}

	@Test
	public void navigationPageLoadsFromScreenAssets() {
		// The extra's leading slash is appended straight to the asset folder, giving
		// /videos/index.html under it, and an empty extra falls back to index.html.
		assertEquals(assets + "/videos/index.html",
				shadowOf(webView(build("/videos/index.html").setup().get())).getLastLoadedUrl());
		assertEquals(assets + "/index.html", shadowOf(webView(build("").setup().get())).getLastLoadedUrl());
	}

	@Test
	public void recreateRestoresHistoryWithoutLoading() {
		ActivityController<? extends SherlockActivity> controller = build(null).setup();
		ShadowWebView before = shadowOf(webView(controller.get()));
		before.pushEntryToHistory(assets + "/index.html");
		before.pushEntryToHistory(assets + "/two.html");

		// recreate saves the state, destroys the activity and builds a new one, whose WebView must
		// come back with both pushed entries.
		WebView after = webView(controller.recreate().get());

		// The restored page is the last one shown, not the start page loaded afresh
		assertEquals(assets + "/two.html", shadowOf(after).getLastLoadedUrl());
		assertEquals(2, after.copyBackForwardList().getSize());
	}

	@Test
	public void refreshReloadsPage() {
		SherlockActivity activity = build(null).setup().get();

		// A true result means the screen consumed the item.
		assertTrue(menu(activity).performIdentifierAction(R.id.refresh, 0));

		// One press must give exactly one reload.
		assertEquals(1, shadowOf(webView(activity)).getReloadInvocations());
	}

	@Test
	public void progressShowsOnRefreshItemUntilLoaded() {
		ActivityController<? extends SherlockActivity> controller = build(null).setup();
		SherlockActivity activity = controller.get();
		WebView webView = webView(activity);

		// 40 is below 100, so the Refresh item gets the spinner as its action view.
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
		assertTrue(null != menu(activity).findItem(R.id.refresh).getActionView());

		// A menu made while the page loads shows the progress too
		activity.invalidateOptionsMenu();
		// invalidateOptionsMenu rebuilds the menu on a later main looper pass, and idling runs
		// that pass before the check.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(null != menu(activity).findItem(R.id.refresh).getActionView());

		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
		// At 100 the spinner is removed and no action view is left.
		assertNull(menu(activity).findItem(R.id.refresh).getActionView());
	}

	@Test
	public void backStepsThroughHistoryThenCloses() {
		SherlockActivity activity = build(null).setup().get();
		shadowOf(webView(activity)).pushEntryToHistory(assets + "/index.html");
		shadowOf(webView(activity)).pushEntryToHistory(assets + "/two.html");

		// With two entries the WebView can go back, so the first Back steps back and the screen
		// stays open.
		pressBack(activity);
		assertEquals(1, shadowOf(webView(activity)).getGoBackInvocations());
		assertFalse(activity.isFinishing());

		// After that goBack one entry is left, so the second Back finishes the screen without
		// another goBack.
		pressBack(activity);
		assertEquals(1, shadowOf(webView(activity)).getGoBackInvocations());
		assertTrue(activity.isFinishing());
	}

	private static void pressBack(SherlockActivity activity) {
		// The down and the up event are both sent, as a real key press sends them.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void otherSchemesLeaveWebView() {
		SherlockActivity activity = build(null).setup().get();
		WebView webView = webView(activity);

		// An https link stays in the WebView, so the result is false and no intent is started.
		assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/"));
		assertNull(nextStarted(activity));

		// A mailto link is handed out, so the result is true and an ACTION_VIEW intent carries the
		// same URI.
		assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "mailto:a@example.com"));
		Intent intent = nextStarted(activity);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("mailto:a@example.com"), intent.getData());
	}

	@Test
	public void downloadOpensInApp() {
		SherlockActivity activity = build(null).setup().get();

		// Only the URL and the mimetype reach the intent.
		shadowOf(webView(activity)).getDownloadListener().onDownloadStart("https://example.com/a.mp4", "agent",
				"attachment", "video/mp4", 10);

		Intent intent = nextStarted(activity);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("https://example.com/a.mp4"), intent.getData());
		assertEquals("video/mp4", intent.getType());
	}

	@Test
	public void aboutShowsVersion() {
		SherlockActivity activity = build(null).setup().get();

		assertTrue(menu(activity).performIdentifierAction(R.id.about, 0));

		// The expected message is about_version filled with the package's versionName.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Version 1.0", shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void pauseAndResumeReachWebView() {
		// Only create and start run, so resume and pause can be checked one at a time.
		ActivityController<? extends SherlockActivity> controller = build(null).create().start();
		ShadowWebView webView = shadowOf(webView(controller.get()));

		controller.resume();
		assertTrue(webView.wasOnResumeCalled());
		assertFalse(webView.wasOnPauseCalled());

		controller.pause();
		assertTrue(webView.wasOnPauseCalled());
	}

	@Test
	public void titleWithoutStringFallsBackToScreenTitle() {
		SherlockActivity activity = build(null).setup().get();

		// The name has no string resource, so getIdentifier gives 0 and the activity's own title
		// comes back.
		assertEquals(activity.getTitle(), new TitleResolver().resolve(activity, "no_such_title"));
	}

	@Test
	public void linkOrDownloadNoAppTakesLeavesScreen() {
		SherlockActivity activity = build(null).setup().get();
		WebView webView = webView(activity);
		// From here on startActivity throws ActivityNotFoundException when no activity resolves
		// the intent.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

		// The tel link is still overridden although no app takes it, so the WebView never tries to
		// load it.
		assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "tel:123"));
		// An empty mimetype gives a null type, and the failed start is caught inside the listener.
		shadowOf(webView).getDownloadListener().onDownloadStart("https://example.com/a.xyz", "agent", "", "", 1);

		// Neither call leaves a started intent, the screen keeps running, and the start page is
		// still the last load.
		assertNull(nextStarted(activity));
		assertFalse(activity.isFinishing());
		assertEquals(assets + "/index.html", shadowOf(webView).getLastLoadedUrl());
	}
}
