/*
 * Forwards a click on its row to WallpaperSettings.openMoreApps, which does the offline check and
 * the store launch.
 */
package unnamed;

import android.view.View;

import com.bridavel.live.wallpwper.weedwallpaper.WallpaperSettings;

public class MoreAppsListener implements View.OnClickListener {
    public final WallpaperSettings settings;

    public MoreAppsListener(WallpaperSettings wallpaperSettings) {
        settings = wallpaperSettings;
    }

    @Override
    public void onClick(View v) {
        settings.openMoreApps();
    }
}
