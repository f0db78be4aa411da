package unnamed;

import com.bridavel.live.wallpwper.weedwallpaper.WallpaperActivity;

/**
 * Posts a single frame draw when run, for use with a Handler.
 */
public class CallbackRunnable implements Runnable
{
    public final WallpaperActivity.ActivityCallbacks callbacks;
    public CallbackRunnable(WallpaperActivity.ActivityCallbacks callbacks2)
    {
        callbacks = callbacks2;
    }
    @Override
    public void run() {
        callbacks.drawFrame();
    }
}
