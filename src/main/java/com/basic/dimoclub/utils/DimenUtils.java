/*
 * Converts between dp and pixels using display density.
 */
package com.basic.dimoclub.utils;

import android.content.res.Resources;
import android.util.TypedValue;

public final class DimenUtils {
    public static final float dpToPxFloat(float dp) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, and the result is unrounded.
        return TypedValue.applyDimension(1, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static final int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds; 10dp at density 2.75 gives 27.5 + 0.5, so 28.
        return (int) ((dp * ScreenUtils.INSTANCE.getDensity()) + 0.5f);
    }

    public static final int pxToDp(float px) {
        return (int) ((px / ScreenUtils.INSTANCE.getDensity()) + 0.5f);
    }
}
