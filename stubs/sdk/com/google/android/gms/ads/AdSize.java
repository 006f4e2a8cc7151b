// Stand-in for Google Mobile Ads (com.google.android.gms.ads): a banner size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    private final int height;

    public AdSize(int width, int height) {
        this.height = height;
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
