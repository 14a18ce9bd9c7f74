package memorycache;

import coil3.Image;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;
import java.util.Set;

/** A cache of images addressed by {@link ImageCache.Key}, without size accounting. */
public interface MemoryCacheBackend {

    @NotNull
    Set<ImageCache.Key> keys();

    @Nullable
    ImageCache.Value get(@NotNull ImageCache.Key key);

    /**
     * size is accepted even though this interface has no getSize to report it.
     */
    void put(@NotNull ImageCache.Key key, @NotNull Image image, @NotNull Map<String, ? extends Object> extras, long size);

    boolean remove(@NotNull ImageCache.Key key);

    void clear();
}
