/*
 * Fetches the short-form configuration for an access key on the IO dispatcher. An OkHttp
 * interceptor appends the key as the ak query parameter to each request, and a GET to
 * SHORTS_CONFIG_URL is executed synchronously. Gson then parses the body. A non-success status or
 * a missing body becomes an IxmeRioCommonError, and so does any IOException. Each error carries a
 * message looked up through the SDK's atomic context.
 */
package ixmerio.shorts

import app.webbridge.StringIds
import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.network.response.IxmeRioShortformConfig
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.Request
import java.io.IOException

/**
 * Fetches the short-form configuration of an access key from the live SDK's API host; a failed
 * answer or a network failure is an IxmeRioCommonError.
 */
class ShortsConfigApi {

    suspend fun shortsConfig(token: String): IxmeRioShortformConfig = withContext(Dispatchers.IO) {
        val accessKeyInterceptor = Interceptor { chain ->
            val url = chain.request().url.newBuilder().addQueryParameter("ak", token).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }
        val client = OkHttpClientProvider.provideOkHttpClient(accessKeyInterceptor)
        try {
            // use closes the response whether parsing succeeds or throws.
            client.newCall(Request.Builder().url(SHORTS_CONFIG_URL).build()).execute().use { response ->
                val body = response.body?.string()
                if (!response.isSuccessful || body == null) throw IxmeRioCommonError(message(StringIds.ixmerio_shorts_config_error))
                Gson().fromJson(body, IxmeRioShortformConfig::class.java)
            }
        } catch (e: IOException) {
            throw IxmeRioCommonError(message(StringIds.ixmerio_shorts_network_error), e)
        }
    }

    /**
     * The message is null when the SDK holds no context.
     */
    private fun message(id: Int): String? = IxmeRioCommon.getAtomicContext().get()?.getString(id)

    companion object {
        const val SHORTS_CONFIG_URL = "https://www.player.example/v1/shorts-config"
    }
}
