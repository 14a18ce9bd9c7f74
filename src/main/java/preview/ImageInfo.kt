package preview

/**
 * One image of a post as the full-screen viewer opens it; isLong marks an image more than twice as
 * tall as wide, shown subsampled.
 */
data class ImageInfo(val id: Long, val url: String, val isLong: Boolean)
