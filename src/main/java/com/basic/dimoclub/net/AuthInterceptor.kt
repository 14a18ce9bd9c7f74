/*
 * Checks every response body for business code 408 and, on the first one, clears the stored login
 * and opens the login screen. The body is read fully into a string and parsed as BaseResponse. It
 * is then wrapped in a new body so later readers still get it. A flag on TokenHandler, checked
 * before and again under a lock on that object, allows only one logout at a time.
 */
package com.basic.dimoclub.net

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.basic.dimoclub.App
import com.basic.dimoclub.model.BaseResponse
import com.basic.dimoclub.ui.activity.LoginActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

// 认证拦截器，处理登录过期（业务码408）
class AuthInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val modifiedRequest = originalRequest.newBuilder()
            .build()

        val response = chain.proceed(modifiedRequest)
        // string() uses up the one-shot body stream, so a replacement body must be built before
        // returning.
        val responseBodyString = response.body?.string()

        // 关闭原始响应
        response.close()

        if (!responseBodyString.isNullOrEmpty()) {
            try {
                // TypeToken keeps the generic BaseResponse<Any> type at runtime for Gson; a body
                // that is not such JSON throws, and that is only logged.
                val jsonType = object : TypeToken<BaseResponse<Any>>() {}.type
                val baseResponse: BaseResponse<Any> = Gson().fromJson(responseBodyString, jsonType)

                // 检查业务状态码
                if (baseResponse.code == 408 && !TokenHandler.INSTANCE.isHandlingTokenExpiration) {
                    // Checked again under the lock so concurrent 408 responses trigger only one
                    // logout. The flag is reset when the next login stores a new token.
                    synchronized(TokenHandler.INSTANCE) {
                        if (!TokenHandler.INSTANCE.isHandlingTokenExpiration) {
                            TokenHandler.INSTANCE.isHandlingTokenExpiration = true
                            // MainScope runs on the main thread, which Toast needs; intercept
                            // itself runs on OkHttp's calling thread.
                            MainScope().launch {
                                App.instance.clearLoginInfo()
                                Toast.makeText(context, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show()
                                val intent = Intent(context, LoginActivity::class.java).apply {
                                    // NEW_TASK is required when starting from a non-Activity
                                    // context; CLEAR_TASK removes the existing back stack so the
                                    // user cannot return behind the login screen.
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                }
                                context.startActivity(intent)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("AuthInterceptor", "JSON解析错误：$responseBodyString", e)
            }
        }

        // 重新创建响应对象
        val newResponseBody = (responseBodyString ?: "").toResponseBody(response.body?.contentType())
        // Status and headers of the original response are kept; only the body changes, and a
        // missing body becomes an empty one.
        return response.newBuilder().body(newResponseBody).build()
    }
}
