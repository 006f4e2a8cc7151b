// Stand-in for the IronSource SDK's utilities (com.ironsource.sdk.utils), which is not served
// here: only the dp-to-pixel conversion is used.
package com.ironsource.sdk.utils;

import android.content.res.Resources;

public class SDKUtils {
    public static int dpToPx(long dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
