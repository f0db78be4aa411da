/*
 * Saves the tapped grid position and its background resource to WallpaperSettings.preferences,
 * then closes the background dialog.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import com.bridavel.live.wallpwper.weedwallpaper.WallpaperSettings;

public class WallpaperClickListener implements View.OnClickListener {
    public final BackgroundAdapter adapter;
    public final int position;

    public WallpaperClickListener(BackgroundAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences.Editor prefsEditor = WallpaperSettings.preferences.edit();
        // backgroundImages is indexed by the same position as the grid, so it must keep the
        // adapter's row order.
        prefsEditor.putInt("background", WallpaperSettings.backgroundImages[position]);
        prefsEditor.putInt("position1", position);
        // commit writes synchronously, so the choice is stored before the dialog is dismissed.
        prefsEditor.commit();

        WallpaperSettings.backgroundDialog.dismiss();
    }
}
