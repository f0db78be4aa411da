/*
 * Forwards a click on its row to rateApp through the static WallpaperSettings.openRateApp, which
 * opens the app's store listing.
 */
package unnamed;

import android.view.View;

import com.bridavel.live.wallpwper.weedwallpaper.WallpaperSettings;

public class RateAppListener implements View.OnClickListener {
    public final WallpaperSettings settings;

    public RateAppListener(WallpaperSettings wallpaperSettings) {
        settings = wallpaperSettings;
    }

    @Override
    public void onClick(View v) {
        WallpaperSettings.openRateApp(settings);
    }
}
