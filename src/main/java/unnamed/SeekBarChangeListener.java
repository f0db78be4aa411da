/*
 * Tracks the size slider of WallpaperSettings. Each state update copies the progress into
 * selectedSeek, and releasing the slider commits that value under "seekbar" in the default shared
 * preferences, where showSizeDialog reads it the next time it opens.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.bridavel.live.wallpwper.weedwallpaper.WallpaperSettings;
import com.warkiz.widget.IndicatorSeekBar;

public class SeekBarChangeListener implements SeekBarListener {
    public final WallpaperSettings settings;

    public SeekBarChangeListener(WallpaperSettings wallpaperSettings) {
        settings = wallpaperSettings;
    }

    @Override
    public void onStateUpdate(SeekEvent seekEvent) {
        // Only kept in memory during the drag; it is persisted in onStopTracking.
        settings.selectedSeek = seekEvent.progress;
    }

    @Override
    public void onStartTracking(IndicatorSeekBar indicatorSeekBar) {

    }

    @Override
    public void onStopTracking(IndicatorSeekBar indicatorSeekBar) {
        Log.println(Log.ASSERT, "pro", "" + settings.selectedSeek);
        // commit() writes synchronously, so the value is stored before the next dialog reads it;
        // the value written is whatever onStateUpdate last put in selectedSeek.
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(settings).edit();
        edit.putInt("seekbar", settings.selectedSeek);
        edit.commit();
    }
}
