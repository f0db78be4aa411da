/*
 * Drives MainActivity through Robolectric. Start must lead straight to WallpaperSettings, and back
 * must open a dialog whose list, rows and buttons behave as required. setUp builds a fresh
 * activity for each test. The dialog helpers return the newest shown dialog, so a test that opens
 * the dialog twice works on the second one.
 */
package com.bridavel.live.wallpwper.weedwallpaper;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;

	@Before
	public void setUp() {
		// setup() runs create, start and resume, so the views and click listeners set in onCreate
		// exist before any test runs.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private Dialog openExitDialog() {
		activity.onBackPressed();
		// Idling the main looper lets the shown dialog settle before ShadowDialog reads it.
		shadowOf(getMainLooper()).idle();
		return ShadowDialog.getLatestDialog();
	}

	private RecyclerView apps(Dialog dialog) {
		return (RecyclerView) dialog.findViewById(R.id.apps);
	}

	@Test
	public void startShowsNoAdAndOpensSettings() {
		// StartAppAd.showAd calls adNotDisplayed straight away, so the next started activity must
		// already be the settings screen.
		activity.findViewById(R.id.start).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(WallpaperSettings.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void backListsTheOtherAppsByName() {
		RecyclerView apps = apps(openExitDialog());
		assertEquals(10, apps.getAdapter().getItemCount());
		// Only rows laid out as children are checked. Child i is taken as adapter row i, which
		// holds while the list is unscrolled.
		for (int i = 0; i < apps.getChildCount(); i++) {
			TextView name = (TextView) apps.getChildAt(i).findViewById(R.id.appname);
			assertEquals(activity.appNames[i], name.getText().toString());
		}
		// Guards against the loop passing without checking any row.
		assertTrue(apps.getChildCount() > 0);
	}

	@Test
	public void rowOpensStorePageOrWebPageWithoutStore() {
		RecyclerView apps = apps(openExitDialog());
		// By default row 1 starts a market: URI for that row's package.
		apps.getChildAt(1).findViewById(R.id.linelay).performClick();
		Intent market = shadowOf(activity.getApplication()).getNextStartedActivity();
		assertEquals(Uri.parse("market://details?id=com.example.wallpapers.shinydiamondslivewallpaper"),
				market.getData());

		// No app takes market: links, a browser takes http ones.
		shadowOf(activity.getApplication()).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://play.google.com/store/apps/details?id=com.example.wallpapers.pinkroseslivewallpaper"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
		apps.getChildAt(2).findViewById(R.id.linelay).performClick();
		// Row 2's market: link fails, so its http store page must be the activity that starts.
		assertEquals(web.getData(), shadowOf(activity.getApplication()).getNextStartedActivity().getData());
	}

	@Test
	public void yesClosesTheActivityNoOnlyTheDialog() {
		Dialog dialog = openExitDialog();
		dialog.findViewById(R.id.no).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		// Reopening after No shows the activity survived. Yes must then dismiss the dialog and
		// also finish.
		dialog = openExitDialog();
		dialog.findViewById(R.id.yes).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(activity.isFinishing());
	}
}
