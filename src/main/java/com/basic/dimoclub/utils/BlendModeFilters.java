/*
 * Builds a BlendModeColorFilter tinting with an ARGB color under a blend mode; that class requires
 * Android API 29.
 */
package com.basic.dimoclub.utils;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public final class BlendModeFilters {
    public static BlendModeColorFilter createBlendModeFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }
}
