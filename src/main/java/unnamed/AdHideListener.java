/*
 * Resumes the owning activity's flow through MainActivity.continueAfterAd when a StartApp ad is
 * hidden or never shown; clicks and displays are ignored.
 */
package unnamed;

import com.bridavel.live.wallpwper.weedwallpaper.MainActivity;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class AdHideListener implements AdDisplayListener
{
    public final AdButtonClickListener owner;

    public AdHideListener(AdButtonClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void adHidden(Ad ad) {
        MainActivity.continueAfterAd(owner.activity);
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        // Continuing here as well keeps the flow from stalling when no ad could be displayed.
        MainActivity.continueAfterAd(owner.activity);
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adDisplayed(Ad ad) {
    }
}
