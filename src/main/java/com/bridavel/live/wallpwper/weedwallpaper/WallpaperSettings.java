/*
 * Runs the live wallpaper's settings screen: a banner area shows only when a network is up, and
 * five rows open dialogs or store pages through listener classes that call back into this
 * activity. Speed is a float under "speed" in the private "mypref" store, while the size slider's
 * position is an int under "seekbar" in the default shared preferences, so the two settings live
 * in different stores. Back, like the size dialog's OK, sends a "getting_data" broadcast carrying
 * Constants.value before finishing.
 */
package com.bridavel.live.wallpwper.weedwallpaper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.warkiz.widget.IndicatorSeekBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApplyWallpaperListener;
import unnamed.BackgroundDialogListener;
import unnamed.Constants;
import unnamed.DialogCancelClickListener;
import unnamed.DialogDismissClickListener;
import unnamed.DialogDismissListener;
import unnamed.MoreAppsListener;
import unnamed.RateAppListener;
import unnamed.SeekBarChangeListener;
import unnamed.SizeDialogListener;
import unnamed.SpeedDialogListener;
import unnamed.SpeedSelectionListener;

public class WallpaperSettings extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

	/**
	 * Set in onCreate and again in showSpeedDialog; SpeedSelectionListener writes the speed
	 * through this static reference.
	 */
	public static SharedPreferences preferences;
	public LinearLayout bannerLayout;
	public int seekProgress;
	public int selectedSeek;
	/**
	 * Fallback when "seekbar" was never stored; nothing in this class assigns it, so it stays 0
	 * unless set elsewhere.
	 */
	public int savedSeek;
	public static int screenWidth;
	public static int screenHeight;
	public float defaultSpeed;
    /**
     * Matched by position with backgroundImages and passed together to BackgroundAdapter, so both
     * arrays must keep the same length and order.
     */
    public String backgroundNames[]={"Background 1","Background 2","Background 3","Background 4","Background 5","Background 6","Background 7","Background 8","Background 9","Background 10"};
    public static int backgroundImages[]=new int[]{R.drawable.bg1,R.drawable.bg2,R.drawable.bg3,R.drawable.bg4,R.drawable.bg5,R.drawable.bg6,R.drawable.bg7,R.drawable.bg8,R.drawable.bg9,R.drawable.bg10};
    /**
     * Replaced each time the picker opens; DialogCancelListener reaches the open picker only
     * through this field.
     */
    public static AlertDialog backgroundDialog;

	// Entry points used by the click listeners in the unnamed package
	public static void openSpeedDialog(WallpaperSettings settings) {
		settings.showSpeedDialog();
	}

	public static void openRateApp(WallpaperSettings settings) {
		settings.rateApp();
	}

	/**
	 * Banner visibility is decided once, from connectivity at creation, and is not updated if the
	 * network changes later.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wp_settings);
		bannerLayout=findViewById(R.id.baannnerbottom);
		if (isNetworkAvailable()) {
			bannerLayout.setVisibility(View.VISIBLE);
		} else {
			bannerLayout.setVisibility(View.GONE);
		}
		Display display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		preferences = getSharedPreferences("mypref", MODE_PRIVATE);


		findViewById(R.id.bglay).setOnClickListener(new BackgroundDialogListener(this));
		findViewById(R.id.speedlay).setOnClickListener(new SpeedDialogListener(this));
		findViewById(R.id.sizelay).setOnClickListener(new SizeDialogListener(this));
		findViewById(R.id.moreapp).setOnClickListener(new MoreAppsListener(this));
		findViewById(R.id.rateapp).setOnClickListener(new RateAppListener(this));

	}

    /**
     * Sends the broadcast that DataReceiver handles by copying the value and calling
     * onCreateEngine, then finishes without opening the wallpaper chooser.
     */
    @Override
	public void onBackPressed() {
		Intent in = new Intent("getting_data");
		in.putExtra("value", Constants.value);
		sendBroadcast(in);
		finish();
	}



	public void onDestroy() {
		super.onDestroy();

	}

    /**
     * Offline gives a short toast; otherwise the https store page opens, with a long toast if no
     * app can handle it.
     */
    public void openMoreApps() {
		if (!isNetworkAvailable()) {
			Toast.makeText(this, "No Internet Connection..", Toast.LENGTH_SHORT)
					.show();
		} else {
			Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio");
			Intent i = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(i);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(this, "You don't have Google Play installed",
						Toast.LENGTH_LONG).show();
			}
		}
	}


	public void showSizeDialog() {
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View view = getLayoutInflater().inflate(R.layout.seekdialog, null);

		final AlertDialog dialog = builder.create();
		dialog.setCustomTitle(view);
		dialog.setCanceledOnTouchOutside(false);
		// Shown before the lookups below because the dialog's views, including its custom title,
		// are only installed once it is shown.
		dialog.show();
		Button cancel = dialog.findViewById(R.id.cancel);
		Button done = dialog.findViewById(R.id.ok);
		// Cancel closes without reverting anything, since each slider release has already been
		// committed by SeekBarChangeListener.
		cancel.setOnClickListener(new DialogCancelClickListener(this,dialog));
		done.setOnClickListener(new ApplyWallpaperListener(this,dialog));
		final IndicatorSeekBar seekBar = dialog.findViewById(R.id.seekBar1);
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		// Example: a stored 7 opens the slider at 7; with no stored key, savedSeek is used.
		seekProgress = sp.getInt("seekbar", savedSeek);
		Log.e("seek", "" + seekProgress);
		seekBar.setProgress(seekProgress);
		seekBar.setOnSeekChangeListener(new SeekBarChangeListener(this));
	}

	public final void showSpeedDialog() {
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View view = getLayoutInflater().inflate(R.layout.radiobutton_dialog, null);

		final AlertDialog dialog = builder.create();
		dialog.setCustomTitle(view);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		// Both buttons only dismiss; the speed was already written when the radio button changed.
		dialog.findViewById(R.id.cancel).setOnClickListener(new DialogDismissClickListener(this, dialog));
		dialog.findViewById(R.id.oK).setOnClickListener(new DialogDismissListener(this, dialog));
		List<String> stringList = new ArrayList<String>();
		slow = dialog.findViewById(R.id.slow);
		normal = dialog.findViewById(R.id.normal);
		fast = dialog.findViewById(R.id.fast);
		preferences = getSharedPreferences("mypref", MODE_PRIVATE);
		float speed = preferences.getFloat("speed", defaultSpeed);
		// Exact float equality holds because SpeedSelectionListener stores these same literals, so
		// a stored 0.04f reads back as 0.04f and checks normal; any other value also checks
		// normal.
		if (speed == 0.02f) {
			slow.setChecked(true);
		} else if (speed == 0.04f) {
			normal.setChecked(true);
		} else if (speed == 0.06f) {
			fast.setChecked(true);
		} else {
			normal.setChecked(true);
		}
		RadioGroup rg = dialog.findViewById(R.id.radioGroup1);

		for (int i = 0; i < stringList.size(); i++) {
			RadioButton rb = new RadioButton(this);
			rb.setText(stringList.get(i));

			rg.addView(rb);
		}
		// Attached after the initial check, so pre-checking a button writes nothing.
		rg.setOnCheckedChangeListener(new SpeedSelectionListener(this));
	}






	public RadioButton slow, normal, fast;

	/**
	 * If no app handles the market: scheme, startActivity throws ActivityNotFoundException, which
	 * becomes a toast as in openMoreApps.
	 */
	public final void rateApp() {
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
		try {
			startActivity(i);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "You don't have Google Play installed",
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * False when getActiveNetworkInfo returns null; true while connected or still connecting.
	 * rateApp does not consult it.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(
				CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnectedOrConnecting();
	}


	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			 String key) {

	}

}
