package webp;

import androidx.media3.common.util.NonNullApi;

/** Empty marker type. */
@NonNullApi
public interface WebpSupport { }
