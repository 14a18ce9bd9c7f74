package cache

import coil3.SingletonImageLoader
import com.basic.dimoclub.App

/** The app's in-memory image cache (Coil's singleton loader). */
object ImageCache {
    fun clear() {
        SingletonImageLoader.get(App.instance).memoryCache?.clear()
    }
}
