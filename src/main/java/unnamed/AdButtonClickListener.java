/*
 * On a click, shows the StartApp ad held by MainActivity and gives it an AdHideListener that
 * resumes the activity once the ad ends.
 */
package unnamed;

import android.view.View;

import com.bridavel.live.wallpwper.weedwallpaper.MainActivity;

public class AdButtonClickListener implements View.OnClickListener
{
    public final MainActivity activity;

    public AdButtonClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        MainActivity.getStartAppAd(activity).showAd(new AdHideListener(this));
    }
}
