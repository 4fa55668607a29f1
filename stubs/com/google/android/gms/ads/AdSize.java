// Stand-in for the Mobile Ads SDK: a banner size in dp. The anchored adaptive size takes the width
// it is given and a plain banner height.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    static final int BANNER_HEIGHT = 50;

    private final int width, height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, BANNER_HEIGHT);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
