/*
 * Applies the settings from the size dialog's OK button: it broadcasts "getting_data" with
 * Constants.value, closes this task's activities, and opens the system live wallpaper chooser set
 * to WallpaperActivity.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.bridavel.live.wallpwper.weedwallpaper.WallpaperActivity;
import com.bridavel.live.wallpwper.weedwallpaper.WallpaperSettings;

public class ApplyWallpaperListener implements View.OnClickListener {
    public final WallpaperSettings settings;
    public final AlertDialog dialog;

    public ApplyWallpaperListener(WallpaperSettings wallpaperSettings, AlertDialog alertDialog) {
        settings = wallpaperSettings;
        dialog = alertDialog;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        Intent in = new Intent("getting_data");
        in.putExtra("value", Constants.value);
        settings.sendBroadcast(in);

        settings.finishAffinity();
        Intent chooser = new Intent(
                WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        // The component extra makes the chooser open on WallpaperActivity's preview rather than
        // the full list of live wallpapers.
        chooser.putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(settings.getApplicationContext(),
                        WallpaperActivity.class));
        settings.startActivity(chooser);
        settings.finish();
        dialog.dismiss();

    }
}
