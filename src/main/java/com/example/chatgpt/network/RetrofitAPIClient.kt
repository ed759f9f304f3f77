package com.example.chatgpt.network

import android.os.Handler
import android.os.Looper
import com.example.chatgpt.retrofit.interfaces.ApiService
import com.example.chatgpt.utils.Constants
import com.google.gson.Gson
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitAPIClient {

    /**
     * Filled by NetworkHelper's init under a lock on this class.
     */
    var apiService: ApiService? = null

    fun createApiService(): ApiService {
        val builder = Retrofit.Builder()
            .baseUrl("https://chatbot.example/chatbotapi//api/")
        val httpClient = OkHttpClient.Builder().apply {
            // All three timeouts are in milliseconds.
            connectTimeout(Constants.longDelay, TimeUnit.MILLISECONDS)
            readTimeout(Constants.shortDelay, TimeUnit.MILLISECONDS)
            writeTimeout(Constants.defaultDelay, TimeUnit.MILLISECONDS)
            // OkHttp may silently retry after connection failures, so a request can be sent more
            // than once.
            retryOnConnectionFailure(true)
            // With the app.server.url property set, every request goes to that server instead; it is
            // read per request, as the client outlives a server started later (tests start several).
            addInterceptor {
                val to = System.getProperty("app.server.url")?.toHttpUrl() ?: return@addInterceptor it.proceed(it.request())
                it.proceed(it.request().newBuilder().url(it.request().url.newBuilder().scheme(to.scheme).host(to.host).port(to.port).build()).build())
            }
        }

        builder.client(httpClient.build())
        // Replies are handed over on the main thread, as Retrofit does by itself on a device.
        builder.callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        val gson = Gson()
        val converterFactory = GsonConverterFactory.create(gson)
        builder.addConverterFactory(converterFactory)
        val retrofit = builder.build()
        return retrofit.create(ApiService::class.java)

    }
}
