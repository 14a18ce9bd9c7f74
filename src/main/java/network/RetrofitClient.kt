/*
 * baseUrl is read again on every access, so a property set by a run or test counts for every
 * client built after it; a value without a trailing slash gets one, as Retrofit's base URL needs.
 * pushSocketUrl replaces only the first "http", so an https server gives a wss address and an http
 * one gives ws. createApiService builds a new OkHttp client and Retrofit on each call, with both
 * interceptors and the Gson converter; the download client has neither interceptor.
 */
package network

import com.basic.dimoclub.App
import com.basic.dimoclub.net.ApiService
import com.basic.dimoclub.net.AuthInterceptor
import com.basic.dimoclub.net.HeaderInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the app's Retrofit client. The server comes from one setting, the system property
 * `dimoclub.server` (a run or a test points it at a server on this machine); the push WebSocket
 * lives on the same host.
 */
object RetrofitClient {

    private const val DEFAULT_SERVER = "https://api.example/"

    val baseUrl: String
        get() = System.getProperty("dimoclub.server", DEFAULT_SERVER)!!.let { if (it.endsWith("/")) it else "$it/" }

    /** The push WebSocket address: the server's host with the ws scheme. */
    val pushSocketUrl: String
        get() = baseUrl.replaceFirst("http", "ws") + "websocket/push/v1/"

    /**
     * App.instance must exist by the time a client is built, since AuthInterceptor takes it here.
     */
    private fun createClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(HeaderInterceptor())
        .addInterceptor(AuthInterceptor(App.instance))
        .build()

    fun createRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(createClient())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun createApiService(): ApiService = createRetrofit().create(ApiService::class.java)

    /** A plain client for file downloads: no token header, long reads. */
    fun createDownloadService(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(5, TimeUnit.MINUTES)
        .build()
}
