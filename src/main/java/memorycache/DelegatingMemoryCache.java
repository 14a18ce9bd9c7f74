/*
 * Implements MemoryCache by passing only writes on to a MemoryCacheBackend, while answering every
 * read as if empty. keys, get and remove report nothing stored, and both sizes stay zero even
 * after puts. clear and trimMemory leave the backend untouched, so anything written can only be
 * read back through the backend itself.
 */
package memorycache;

import coil3.Image;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;
import java.util.Set;

import kotlin.collections.SetsKt;

/** Holds nothing itself; only {@link #put} is handed on to the delegate. */
public final class DelegatingMemoryCache implements MemoryCache {

    @NotNull
    public final MemoryCacheBackend delegate;

    public DelegatingMemoryCache(@NotNull MemoryCacheBackend delegate) {
        this.delegate = delegate;
    }

    @Override
    @NotNull
    public Set<ImageCache.Key> keys() {
        return SetsKt.emptySet();
    }

    @Override
    public long getSize() {
        return 0L;
    }

    @Override
    public long getMaxSize() {
        return 0L;
    }

    @Override
    @Nullable
    public ImageCache.Value get(@NotNull ImageCache.Key key) {
        return null;
    }

    @Override
    public void put(@NotNull ImageCache.Key key, @NotNull Image image, @NotNull Map<String, ? extends Object> extras, long size) {
        // Key, image, extras and size are passed unchanged. The size is not added to getSize,
        // which stays zero.
        delegate.put(key, image, extras, size);
    }

    @Override
    public boolean remove(@NotNull ImageCache.Key key) {
        return false;
    }

    @Override
    public void clear() {}

    @Override
    public void trimMemory(long level) {}
}
