/*
 * Opens the size slider dialog by calling showSizeDialog on its settings activity when its row is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.bridavel.live.wallpwper.weedwallpaper.WallpaperSettings;

public class SizeDialogListener implements View.OnClickListener {
    public final WallpaperSettings settings;

    public SizeDialogListener(WallpaperSettings wallpaperSettings) {
        settings = wallpaperSettings;
    }

    @Override
    public void onClick(View v) {
        settings.showSizeDialog();
    }
}
