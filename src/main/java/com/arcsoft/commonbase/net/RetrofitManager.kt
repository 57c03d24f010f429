package com.arcsoft.commonbase.net

import com.blankj.utilcode.util.SPUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The one Retrofit client. The base URL is the SP setting "base_url" (default ApiService.BASE_URL),
 * read when the client is first used; the saved login token goes with every request.
 */
object RetrofitManager {

    val apiService: ApiService by lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val token = SPUtils.getInstance().getString("token")
                val request = chain.request().newBuilder()
                if (token.isNotEmpty()) request.header("token", token)
                chain.proceed(request.build())
            }
            .build()
        Retrofit.Builder()
            .baseUrl(SPUtils.getInstance().getString("base_url", ApiService.BASE_URL))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
