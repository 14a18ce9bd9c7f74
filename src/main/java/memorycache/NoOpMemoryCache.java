/*
 * Backend that discards everything: put and clear do nothing, so keys stays empty, get always
 * returns null and remove always returns false. It fits wherever a MemoryCacheBackend is required
 * but nothing should be kept.
 */
package memorycache;

import coil3.Image;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;
import java.util.Set;

import kotlin.collections.SetsKt;

/** An in-memory cache that never caches anything. */
public final class NoOpMemoryCache implements MemoryCacheBackend {

    @NotNull
    @Override
    public Set<ImageCache.Key> keys() {
        return SetsKt.emptySet();
    }

    @Nullable
    @Override
    public ImageCache.Value get(@NotNull ImageCache.Key key) {
        return null;
    }

    @Override
    public boolean remove(@NotNull ImageCache.Key key) {
        return false;
    }

    @Override
    public void put(@NotNull ImageCache.Key key, @NotNull Image image, @NotNull Map<String, ? extends Object> extras, long size) {}

    @Override
    public void clear() {}
}
