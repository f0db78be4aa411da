/*
 * Drives WallpaperSettings through Robolectric, checking that each row opens its dialog and writes
 * the chosen value where the wallpaper reads it. Background and speed go into "mypref"; size goes
 * under "seekbar" in the default preferences. click performs a row's click, idles the main looper
 * and returns the newest dialog. goOffline clears the active network so the offline branches run.
 * touch sends MotionEvents through dispatchTouchEvent, so the seek bar's own touch handling runs.
 * The closing step, a broadcast followed by the live-wallpaper chooser, is checked through the
 * shadows' recorded broadcasts and started activities.
 */
package com.bridavel.live.wallpwper.weedwallpaper;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

import com.warkiz.widget.IndicatorSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WallpaperSettingsTest {

	private Context context;
	private SharedPreferences mypref;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		// The same preferences file the wallpaper engine reads, so values written here are what it
		// would see.
		mypref = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
	}

	private WallpaperSettings open() {
		return Robolectric.buildActivity(WallpaperSettings.class).setup().get();
	}

	private Dialog click(WallpaperSettings settings, int row) {
		settings.findViewById(row).performClick();
		// Idling lets the dialog show before ShadowDialog.getLatestDialog reads it.
		shadowOf(getMainLooper()).idle();
		return ShadowDialog.getLatestDialog();
	}

	private void goOffline() {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is what the activity treats as offline.
		shadowOf(manager).setActiveNetworkInfo(null);
	}

	private static void touch(View view, int action, float x) {
		long now = SystemClock.uptimeMillis();
		// y is the view's middle; only x matters, since the seek bar maps it along its track to a
		// progress.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0));
	}

	@Test
	public void backgroundPickerMarksSavedRowAndStoresTheClickedOne() {
		// position1 holds the grid row that gets the check mark.
		mypref.edit().putInt("position1", 1).commit();
		WallpaperSettings settings = open();
		Dialog dialog = click(settings, R.id.bglay);
		RecyclerView grid = (RecyclerView) dialog.findViewById(R.id.grid);
		assertEquals(10, grid.getAdapter().getItemCount());
		// Row 0 is unmarked and row 1 is marked, matching the stored position1 of 1.
		assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox).getVisibility());
		assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkbox).getVisibility());

		// Clicking row 2 must store both that row's drawable and its index, then close the dialog.
		grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.grid_image).performClick();
		assertEquals(R.drawable.bg3, mypref.getInt("background", 0));
		assertEquals(2, mypref.getInt("position1", 0));
		assertFalse(dialog.isShowing());

		Dialog again = click(settings, R.id.bglay);
		// backgroundDialog is a static field on WallpaperSettings; its negative button must close
		// the reopened dialog.
		WallpaperSettings.backgroundDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertFalse(again.isShowing());
	}

	@Test
	public void speedDialogShowsStoredSpeedAndStoresTheCheckedOne() {
		mypref.edit().putFloat("speed", 0.06f).commit();
		Dialog dialog = click(open(), R.id.speedlay);
		// A stored speed of 0.06 must check the fast button.
		assertTrue(((RadioButton) dialog.findViewById(R.id.fast)).isChecked());
		dialog.findViewById(R.id.slow).performClick();
		// Each radio click stores its value at once; slow maps to 0.02, the default step the
		// wallpaper test expects.
		assertEquals(0.02f, mypref.getFloat("speed", 0), 0);
		dialog.findViewById(R.id.oK).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void sizeDialogStoresDraggedValueAndAppliesTheWallpaper() {
		SharedPreferences defaults = PreferenceManager.getDefaultSharedPreferences(context);
		defaults.edit().putInt("seekbar", 10).commit();
		WallpaperSettings settings = open();
		Dialog dialog = click(settings, R.id.sizelay);
		IndicatorSeekBar bar = (IndicatorSeekBar) dialog.findViewById(R.id.seekBar1);
		assertEquals(10, IndicatorSeekBar.getProgress(bar), 0);

		touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f);
		touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth() * 0.75f);
		// Moving alone does not store; only lifting the finger writes the preference.
		assertEquals(10, defaults.getInt("seekbar", 0));
		touch(bar, MotionEvent.ACTION_UP, bar.getWidth() * 0.75f);
		int stored = defaults.getInt("seekbar", 0);
		// Released at three quarters of the width. The track is inset by the thumb radius at both
		// ends, so the fraction lands a little off 0.75 and the check allows a range.
		assertTrue("stored " + stored, stored >= 35 && stored <= 40);

		// Cancel only closes the dialog and stores nothing further.
		dialog.findViewById(R.id.cancel).performClick();
		assertFalse(dialog.isShowing());

		dialog = click(settings, R.id.sizelay);
		// OK must broadcast getting_data, start the chooser naming WallpaperActivity and finish
		// the settings screen.
		dialog.findViewById(R.id.ok).performClick();
		List<Intent> broadcasts = shadowOf(settings.getApplication()).getBroadcastIntents();
		assertEquals("getting_data", broadcasts.get(broadcasts.size() - 1).getAction());
		Intent chooser = shadowOf(settings).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
		ComponentName wallpaper = chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
		assertEquals(WallpaperActivity.class.getName(), wallpaper.getClassName());
		assertTrue(settings.isFinishing());
	}

	@Test
	public void moreAppsOpensDeveloperPageOrToastsWhyNot() {
		WallpaperSettings settings = open();
		// Online, with a resolver for view intents, the click opens the developer's store page.
		settings.findViewById(R.id.moreapp).performClick();
		Intent page = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertTrue(page.getDataString().contains("/store/apps/developer?id="));

		// Nothing can open the page.
		shadowOf(settings.getApplication()).checkActivities(true);
		// With checkActivities(true), startActivity throws because nothing resolves, and the
		// failure must show up as a toast.
		settings.findViewById(R.id.moreapp).performClick();
		assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());

		goOffline();
		// Offline, a toast appears and no activity starts at all, so the network check comes
		// before any start attempt.
		settings.findViewById(R.id.moreapp).performClick();
		assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(settings).getNextStartedActivity());
	}

	@Test
	public void rateOpensThisAppsStorePage() {
		WallpaperSettings settings = open();
		settings.findViewById(R.id.rateapp).performClick();
		// The market: link is built from the app's own package name.
		assertEquals("market://details?id=com.bridavel.live.wallpwper.weedwallpaper",
				shadowOf(settings).getNextStartedActivity().getDataString());

		// No store app can open it.
		shadowOf(settings.getApplication()).checkActivities(true);
		settings.findViewById(R.id.rateapp).performClick();
		assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backBroadcastsTheValueAndCloses() {
		WallpaperSettings settings = open();
		settings.onBackPressed();
		List<Intent> broadcasts = shadowOf(settings.getApplication()).getBroadcastIntents();
		Intent sent = broadcasts.get(broadcasts.size() - 1);
		assertEquals("getting_data", sent.getAction());
		// Only the presence of the extra is checked, not its value.
		assertTrue(sent.hasExtra("value"));
		assertTrue(settings.isFinishing());
	}

	@Test
	public void bannerShowsOnlyWhenOnline() {
		// Robolectric reports a connected network by default, so the banner shows. Each open()
		// builds a new activity that reads the network state again.
		assertEquals(View.VISIBLE, open().findViewById(R.id.baannnerbottom).getVisibility());
		goOffline();
		assertEquals(View.GONE, open().findViewById(R.id.baannnerbottom).getVisibility());
	}
}
