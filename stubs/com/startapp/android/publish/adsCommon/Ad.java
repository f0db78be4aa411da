/*
 * Stand-in for the StartApp ad SDK, which no package registry here serves: an ad as the display
 * listener receives it.
 */
package com.startapp.android.publish.adsCommon;

public class Ad {
}
