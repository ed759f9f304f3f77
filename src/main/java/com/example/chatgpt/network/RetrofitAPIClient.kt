/*
 * Builds the Retrofit ApiService the app shares, using a fixed base URL and Gson for request and
 * reply bodies. Its OkHttp client takes timeouts in milliseconds from Constants and retries on
 * connection failure. createApiService builds a new client each time it is called and does not
 * store it. apiService is the holder that NetworkHelper fills once and then reads.
 */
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

    var apiService: ApiService? = null

    fun createApiService(): ApiService {
        val builder = Retrofit.Builder()
            .baseUrl("https://chatbot.example/chatbotapi//api/")
        val httpClient = OkHttpClient.Builder().apply {
            connectTimeout(Constants.connectTimeoutMillis, TimeUnit.MILLISECONDS)
            readTimeout(Constants.readTimeoutMillis, TimeUnit.MILLISECONDS)
            writeTimeout(Constants.writeTimeoutMillis, TimeUnit.MILLISECONDS)
            retryOnConnectionFailure(true)
            // With the app.server.url property set (read at each request), every request goes to that server instead.
            addInterceptor { chain ->
                val to = System.getProperty("app.server.url")?.toHttpUrl() ?: return@addInterceptor chain.proceed(chain.request())
                // Only the scheme, host and port are swapped, and the path and query stay. For
                // example, with the property set to a URL on port 8080, a request keeps its
                // /chatbotapi//api/ path but goes to that host on port 8080. A value that
                // toHttpUrl cannot parse makes the call throw.
                chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().scheme(to.scheme).host(to.host).port(to.port).build()).build())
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
