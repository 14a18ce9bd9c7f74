package webp;

import util.TypeMarker;

/** Empty marker type. */
@TypeMarker
public interface WebpSupport { }
