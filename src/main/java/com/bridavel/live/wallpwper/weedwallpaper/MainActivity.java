/*
 * Builds the launch screen and hands its work to listener classes in another package. The Start
 * button's listener reaches the ad through getStartAppAd and moves on through continueAfterAd. A
 * back press builds an exit dialog whose list is fed from the two parallel arrays and whose
 * buttons either close the dialog or close the activity.
 */
package com.bridavel.live.wallpwper.weedwallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;

import unnamed.AdButtonClickListener;
import unnamed.AppListAdapter;
import unnamed.DismissAndFinishListener;
import unnamed.DismissDialogListener;

/**
 * Launcher screen: Start shows an ad and then opens the settings; back asks before leaving and
 * lists the other apps.
 */
public class MainActivity extends AppCompatActivity {

	/**
	 * Stays null until onCreate runs, so getStartAppAd returns null for an activity that has not
	 * been created.
	 */
	public StartAppAd startAppAd;
	/**
	 * Index-aligned with AppListAdapter.packageNames and with appIcons.
	 */
	public String appNames[] = {"Easter Bunny Live Wallpaper HD", "Shiny Diamonds Live Wallpaper",
			"Pink Roses Live Wallpaper", "Snow Live Wallpaper HD", "Fairy Tale Live Wallpaper HD",
			"Rasta Weed Live Wallpaper", "Anime Girl Wallpaper HD", "Kittens Live Wallpapers HD",
			"Anime Wallpapers Free HD", "Cute Snowman Live Wallpaper HD"};
	/**
	 * Drawable ids in the same order as appNames. Both arrays go to the adapter together, so they
	 * must keep the same length.
	 */
	public int appIcons[] = {R.drawable.app1, R.drawable.app2, R.drawable.app3, R.drawable.app4,
			R.drawable.app5, R.drawable.app6, R.drawable.app7, R.drawable.app8, R.drawable.app9,
			R.drawable.app10};

	// Entry points used by the listeners in the unnamed package
	public static StartAppAd getStartAppAd(MainActivity activity) {
		return activity.startAppAd;
	}

	public static void continueAfterAd(MainActivity activity) {
		activity.startActivity(new Intent(activity, WallpaperSettings.class));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Created before the click listener is set, so a Start press always finds an ad object.
		startAppAd = new StartAppAd(this);
		findViewById(R.id.start).setOnClickListener(new AdButtonClickListener(this));
	}

	@Override
	public void onBackPressed() {
		// Every back press inflates a fresh layout and dialog; nothing is kept between presses.
		View view = getLayoutInflater().inflate(R.layout.exit_dialog, null);
		AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
		RecyclerView apps = view.findViewById(R.id.apps);
		apps.setLayoutManager(new LinearLayoutManager(this));
		apps.setAdapter(new AppListAdapter(this, appNames, appIcons));
		// onBackPressed never calls super, so back alone never closes the activity; that takes the
		// Yes listener.
		view.findViewById(R.id.yes).setOnClickListener(new DismissAndFinishListener(this, dialog));
		view.findViewById(R.id.no).setOnClickListener(new DismissDialogListener(this, dialog));
		dialog.show();
	}
}
