/*
 * Opens the speed dialog through the static WallpaperSettings.openSpeedDialog when its row is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.bridavel.live.wallpwper.weedwallpaper.WallpaperSettings;

public class SpeedDialogListener implements View.OnClickListener {
    public final WallpaperSettings settings;

    public SpeedDialogListener(WallpaperSettings wallpaperSettings) {
        settings = wallpaperSettings;
    }

    @Override
    public void onClick(View v) {
        WallpaperSettings.openSpeedDialog(settings);
    }
}
