package app.koin

import androidx.fragment.app.FragmentFactory
import org.koin.androidx.fragment.android.KoinFragmentFactory
import org.koin.core.KoinApplication
import org.koin.dsl.module

/**
 * Koin builds one shared FragmentFactory on first request and reuses it afterwards.
 */
internal val koinModule = module {
    single<FragmentFactory> {
        KoinFragmentFactory()
    }
}

fun KoinApplication.loadKoinModules() {
    val koinModule = koinModule
    koin.loadModules(listOf(koinModule))
}
