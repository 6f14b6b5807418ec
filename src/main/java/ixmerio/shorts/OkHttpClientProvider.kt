/*
 * Builds an OkHttp client with the given interceptor added first, followed by whatever the
 * addStethoInterceptor extension from app.core adds to the builder.
 */
package ixmerio.shorts

import app.core.addStethoInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient

abstract class OkHttpClientProvider {
    companion object {
        @JvmStatic
        fun provideOkHttpClient(apiClientInterceptor: Interceptor): OkHttpClient {
            return OkHttpClient.Builder()
                .addInterceptor(apiClientInterceptor)
                .addStethoInterceptor()
                .build()
        }
    }
}
