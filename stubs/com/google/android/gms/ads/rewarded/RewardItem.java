// Stand-in for com.google.android.gms.ads.rewarded.RewardItem (play-services-ads, plain stand-in).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
