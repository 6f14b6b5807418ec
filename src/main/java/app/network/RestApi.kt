/*
 * Gives a single untyped POST against the REST base URL: the caller supplies the URL and a raw
 * RequestBody and gets the raw ResponseBody back without decoding. Its client is built the same
 * way as GraphQlApi's, with the shared cookie jar and token interceptor.
 */
package app.network

import app.config.ApiConfig
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface RestApi {
    /**
     * A relative url is resolved against API_BASE_URL while an absolute one replaces it; the
     * caller must close the returned body.
     */
    @POST
    suspend fun post(
        @Url url: String,
        @Body body: RequestBody,
    ): ResponseBody

    companion object {
        operator fun invoke(tokenInterceptor: TokenInterceptor): RestApi {
            val okHttpClientBuilder = OkHttpClient.Builder().apply {
                cookieJar(ZibetCookieJar)
                addInterceptor(tokenInterceptor)
            }

            return Retrofit.Builder()
                .client(okHttpClientBuilder.build())
                .baseUrl(ApiConfig.API_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()))
                .build()
                .create(RestApi::class.java)
        }
    }
}
