/*
 * Stand-in for the StartApp ad SDK, which no package registry here serves. There is no ad
 * network, so no ad is ever shown: showAd tells the listener at once that none was displayed,
 * and the app goes on.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class StartAppAd extends Ad {
    public StartAppAd(Context context) {
    }

    public void showAd(AdDisplayListener listener) {
        listener.adNotDisplayed(this);
    }
}
