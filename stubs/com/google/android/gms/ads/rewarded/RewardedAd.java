// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd (play-services-ads, plain stand-in):
// loads a blank ad; showing it reports shown and then dismissed on the main thread, and grants no
// reward unless a test has called grantRewards(true).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private static boolean grantRewards;
    private FullScreenContentCallback fullScreenContentCallback;

    private RewardedAd() {
    }

    /** Stand-in only, for tests: whether a shown ad grants its reward (false until set). */
    public static void grantRewards(boolean grant) {
        grantRewards = grant;
    }

    /**
     * Always succeeds and ignores the ad unit id, unlike the real load, which can fail.
     */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new RewardedAd()));
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        boolean reward = grantRewards;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            if (reward) {
                listener.onUserEarnedReward(new RewardItem() {
                });
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
