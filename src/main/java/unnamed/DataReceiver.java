/*
 * Passes a broadcast value into the live WallpaperActivity. Every received intent updates
 * receivedValue from its "value" extra, which defaults to 0. Only a "getting_data" action, matched
 * ignoring case, copies that value into appliedValue and calls onCreateEngine.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bridavel.live.wallpwper.weedwallpaper.WallpaperActivity;

public class DataReceiver extends BroadcastReceiver
{
    public final WallpaperActivity.ActivityCallbacks activityCallbacks;
    public DataReceiver(WallpaperActivity.ActivityCallbacks wallpaperCallback)
    {
        super();
        activityCallbacks = wallpaperCallback;
    }
    @Override
    public void onReceive(Context context, Intent intent)
    {
        String action = intent.getAction();
        activityCallbacks.activity.receivedValue = intent.getIntExtra("value", 0);
        if (action.equalsIgnoreCase("getting_data"))
        {
            WallpaperActivity activity = activityCallbacks.activity;
            activity.appliedValue = activity.receivedValue;
            activity.onCreateEngine();
        }
    }
}
