// Stand-in for Google's Mobile Ads SDK, which is not served here: no ad network. loadAd completes
// on the main looper's next turn and tells the listener set by then; show only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    /**
     * The context is ignored here.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The request is ignored, and the load always succeeds and never calls onAdFailedToLoad,
     * unlike the SDK, which fetches over the network and can fail.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Logs "show " plus the unit id instead of opening a full-screen ad, and loaded stays true
     * afterwards.
     */
    public void show() {
        Log.i("InterstitialAd", "show " + adUnitId);
    }
}
