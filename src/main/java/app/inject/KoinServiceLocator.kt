package app.inject

import org.koin.core.Koin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.mp.KoinPlatformTools

/**
 * Access to the global Koin container by Class, for Java callers:
 * plain, nullable and lazy lookups.
 */

object KoinServiceLocator {

    /** Returns an instance of the given class from Koin. */
    @JvmStatic
    fun <T> get(clazz: Class<*>): T {
        return resolve(clazz, null, null)
    }

    @JvmStatic
    fun <T> getScoped(clazz: Class<*>, qualifier: Qualifier?): T =
        resolve(clazz, qualifier, null)

    /**
     * Resolve a dependency.
     * @param clazz The Class of the dependency.
     * @param qualifier Optional qualifier.
     * @param parameters Optional parameters for the definition.
     */
    @JvmStatic
    fun <T> resolve(
        clazz: Class<*>,
        qualifier: Qualifier? = null,
        parameters: (() -> ParametersHolder)? = null
    ): T {
        // Java callers pass a Class, while the container lookup takes the Kotlin class.
        val kClass = clazz.kotlin
        return getKoin().get(
            kClass,
            qualifier,
            parameters
        )
    }


    /**
     * Returns the Koin instance of the global context.
     */
    @JvmStatic
    fun getKoin(): Koin {
        // Fetched on every call rather than cached, so each lookup uses whatever this call returns
        // at that moment.
        return KoinPlatformTools.defaultContext().get()
    }



    // --- Nullable lookups ---

    @JvmStatic
    fun <T> getOrNull(clazz: Class<*>): T? =
        resolveOrNull(clazz, null, null)

    @JvmStatic
    fun <T> getOrNullScoped(clazz: Class<*>, qualifier: Qualifier?): T? =
        resolveOrNull(clazz, qualifier, null)

    @JvmStatic
    fun <T> resolveOrNull(
        clazz: Class<*>,
        qualifier: Qualifier? = null,
        parameters: (() -> ParametersHolder)? = null
    ): T? {
        val kClass = clazz.kotlin
        return getKoin().getOrNull(
            kClass,
            qualifier,
            parameters
        )
    }

    // --- Lazy injection ---

    @JvmStatic
    fun <T> inject(clazz: Class<*>): Lazy<T> =
        injectSynchronized(clazz, null, null)

    @JvmStatic
    fun <T> injectScoped(clazz: Class<*>, qualifier: Qualifier?): Lazy<T> =
        injectSynchronized(clazz, qualifier, null)

    /**
     * Injects a service lazily (thread-safe).
     */
    @JvmStatic
    fun <T> injectSynchronized(
        clazz: Class<*>,
        qualifier: Qualifier? = null,
        parameters: (() -> ParametersHolder)? = null
    ): Lazy<T> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // Runs on the first read of value, at most once across threads; if resolution throws,
            // nothing is cached and the next read retries.
            resolveSynchronized(clazz, qualifier, parameters)
        }

    private fun <T> resolveSynchronized(
        clazz: Class<*>,
        qualifier: Qualifier?,
        parameters: (() -> ParametersHolder)?
    ): T {
        return resolve(clazz, qualifier, parameters)
    }

    /** Injects an optional service lazily; the value is null if it cannot be resolved. */
    @JvmStatic
    fun <T> injectLazy(clazz: Class<*>): Lazy<T> =
        injectLazyFull(clazz, null, null)

    @JvmStatic fun <T> injectLazyScoped(clazz: Class<*>, qualifier: Qualifier?): Lazy<T> =
        injectLazyFull(clazz, qualifier, null)


    /** Injects an optional service without exception. */
    @JvmStatic
    fun <T> injectLazyFull(
        clazz: Class<*>,
        qualifier: Qualifier? = null,
        parameters: (() -> ParametersHolder)? = null
    ): Lazy<T> =
        lazy {
            // Default lazy is also synchronized, so this differs from injectSynchronized only in
            // returning null instead of throwing.
            resolveLazy(clazz, qualifier, parameters)
        }

    @Suppress("UNCHECKED_CAST")
    private fun <T> resolveLazy(
        clazz: Class<*>,
        qualifier: Qualifier?,
        parameters: (() -> ParametersHolder)?
    ): T {
        // The unchecked cast lets null through, so a Lazy from injectLazyFull yields null when
        // nothing resolves, even though T is non-null.
        return resolveOrNull<T>(clazz, qualifier, parameters)
            as T
    }
}
