/*
 * Stores the speed chosen in the speed dialog: slow, normal and fast map to 0.02f, 0.04f and 0.06f
 * under "speed" in WallpaperSettings.preferences, committed at once. Any other checked id writes
 * nothing.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.RadioGroup;

import com.bridavel.live.wallpwper.weedwallpaper.R;
import com.bridavel.live.wallpwper.weedwallpaper.WallpaperSettings;

public class SpeedSelectionListener implements RadioGroup.OnCheckedChangeListener {
    public final WallpaperSettings settings;

    public SpeedSelectionListener(WallpaperSettings wallpaperSettings) {
        settings = wallpaperSettings;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // These literals must stay identical to the ones showSpeedDialog compares with ==, or a
        // stored speed would no longer pre-check its button and would show as normal.
        if (checkedId == R.id.slow) {
            SharedPreferences.Editor e = WallpaperSettings.preferences.edit();
            e.putFloat("speed", 0.02f);
            e.commit();
        } else if (checkedId == R.id.normal) {
            SharedPreferences.Editor e = WallpaperSettings.preferences.edit();
            e.putFloat("speed", 0.04f);
            e.commit();
        } else if (checkedId == R.id.fast) {
            SharedPreferences.Editor e = WallpaperSettings.preferences.edit();
            e.putFloat("speed", 0.06f);
            e.commit();
        }
    }
}
