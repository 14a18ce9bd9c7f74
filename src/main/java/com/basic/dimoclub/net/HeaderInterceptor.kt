/*
 * Adds the stored token as the JWT_DMCY_TOKEN header on every request, sending an empty value when
 * no token is stored.
 */
package com.basic.dimoclub.net

import android.util.Log
import com.basic.dimoclub.App
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Ensure the token is not null
        val token = App.instance.getToken() ?: ""
        // Logs only whether a token exists, never its value.
        Log.d("app", "intercept: token present:${token.isNotEmpty()}")
        return chain.proceed(
            chain.request().newBuilder()
                .addHeader("JWT_DMCY_TOKEN", token)
                .build()
        )
    }
}
