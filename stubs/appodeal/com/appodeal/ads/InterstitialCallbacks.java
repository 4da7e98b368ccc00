/*
 * Only listener methods; nothing shown ever calls them.
 */
package com.appodeal.ads;

/**
 * Stand-in for the ad SDK's interstitial listener (see Appodeal): the methods the app overrides.
 */
public interface InterstitialCallbacks {
    void onInterstitialLoaded(boolean isPrecache);

    void onInterstitialFailedToLoad();

    void onInterstitialShown();

    void onInterstitialClicked();

    void onInterstitialClosed();

    void onInterstitialExpired();

    void onInterstitialShowFailed();
}
