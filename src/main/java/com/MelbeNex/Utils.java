package com.MelbeNex;

import android.content.Context;

public class Utils {
    /**
     * Density-independent pixels to pixels by the display density.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
