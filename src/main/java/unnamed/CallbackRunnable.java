/*
 * Wraps one drawFrame call on the given WallpaperActivity callbacks so that it can be run or
 * posted as a Runnable.
 */
package unnamed;

import com.bridavel.live.wallpwper.weedwallpaper.WallpaperActivity;

public class CallbackRunnable implements Runnable
{
    public final WallpaperActivity.ActivityCallbacks callbacks;
    public CallbackRunnable(WallpaperActivity.ActivityCallbacks callbacks)
    {
        this.callbacks = callbacks;
    }
    @Override
    public void run() {
        callbacks.drawFrame();
    }
}
