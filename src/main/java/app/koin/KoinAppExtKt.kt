package app.koin

import androidx.fragment.app.y_2
import org.koin.core.KoinApplication
import org.koin.dsl.module

/**
 * Koin builds one shared y_2 on first request and reuses it afterwards.
 */
internal val koinModule = module {
    single<y_2> {
        om.b_2()
    }
}

fun KoinApplication.loadKoinModules() {
    val koinModule = koinModule
    koin.loadModules(listOf(koinModule))
}
