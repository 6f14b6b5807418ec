package app.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app token ("Posty/<version> (<model>; Android <release>)") as the User-Agent of every
 * API call.
 */
class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("User-Agent", UserAgentProvider.getApplicationUserAgent())
                .build()
        )
}
