/*
 * Resolves ApiService from Koin's global context on every call, so Koin must be started first.
 */
package network

import com.basic.dimoclub.net.ApiService
import org.koin.java.KoinJavaComponent

/**
 * Hands out the ApiService singleton that App registers in Koin.
 */
object ApiClient {

    fun getApiService(): ApiService = KoinJavaComponent.get(ApiService::class.java)
}
