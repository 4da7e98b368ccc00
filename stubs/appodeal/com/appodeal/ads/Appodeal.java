/*
 * Empty bodies and fixed false results let the app's ad calls run without the SDK.
 */
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the ad SDK, which is not served here: only the members that the app calls. It
 * never loads an ad, so isLoaded and show answer false and no callback ever runs.
 */
public class Appodeal {
    public static final int INTERSTITIAL = 1;
    public static final int BANNER_VIEW = 2;

    public static void initialize(Activity activity, String appKey, int adTypes, boolean consent) {
    }

    public static void disableNetwork(Context context, String network) {
    }

    public static void setChildDirectedTreatment(boolean childDirected) {
    }

    public static boolean isLoaded(int adType) {
        return false;
    }

    public static boolean show(Activity activity, int adType) {
        return false;
    }

    public static void onResume(Activity activity, int adType) {
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
    }
}
