/*
 * Contract for an image cache keyed by ImageCache.Key that also reports its current and maximum
 * size and can be trimmed by a numeric level. put receives the entry's size from the caller rather
 * than measuring the image.
 */
package memorycache;

import coil3.Image;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;
import java.util.Set;

/** A cache of images addressed by {@link ImageCache.Key}. */
public interface MemoryCache {

    @NotNull
    Set<ImageCache.Key> keys();

    long getSize();

    long getMaxSize();

    @Nullable
    ImageCache.Value get(@NotNull ImageCache.Key key);

    void put(@NotNull ImageCache.Key key, @NotNull Image image, @NotNull Map<String, ? extends Object> extras, long size);

    boolean remove(@NotNull ImageCache.Key key);

    void clear();

    void trimMemory(long level);
}
