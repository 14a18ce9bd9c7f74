/*
 * Key and Value are records, so two keys with the same key string and equal extras compare equal
 * and hash alike.
 */
package memorycache;

import coil3.Image;

import java.util.Map;

/** What the memory caches here hold: an image under a key, each with its extras. */
public final class ImageCache {

    private ImageCache() {}

    public record Key(String key, Map<String, String> extras) {}

    public record Value(Image image, Map<String, Object> extras) {}
}
