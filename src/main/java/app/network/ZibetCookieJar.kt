/*
 * Makes OkHttp read and write cookies through the WebView CookieManager, so native HTTP calls and
 * WebViews share one cookie store. Cookies from each response are stored and flushed, then the
 * ZIBETID cookie for the base URL is read again and published through userId, which starts from
 * the value found when the object is first used.
 */
package app.network

import android.webkit.CookieManager
import app.config.ApiConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

object ZibetCookieJar : CookieJar {
    private val userIdState: MutableStateFlow<String?> = MutableStateFlow(readZibetId())
    val userId: StateFlow<String?> = userIdState.asStateFlow()

    private fun readZibetId(): String? {
        // For a cookie string like "a=1; ZIBETID=<id>", the match is " ZIBETID=<id>" with a
        // leading space, which indexOf absorbs because the offset counts from where the name
        // starts.
        val zibetId = runCatching {
            CookieManager.getInstance()
                .getCookie(ApiConfig.BASE_URL)
                ?.split(";")
                ?.dropLastWhile { it.isEmpty() }
                ?.find { it.contains("ZIBETID") }
                // Skip past "ZIBETID="
                ?.let { it.substring(it.indexOf("ZIBETID") + 8) }
        }.getOrNull()

        // The id is a 36-character UUID
        return if (zibetId != null && zibetId.length >= 36) zibetId.substring(0, 36) else null
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val cookies = ArrayList<Cookie>()
        // Any exception from CookieManager is swallowed, so the request goes out with whatever
        // cookies were parsed before it.
        runCatching {
            CookieManager.getInstance()
                .getCookie(url.toString())
                ?.split(";")
                ?.dropLastWhile { it.isEmpty() }
                ?.forEach {
                    // Entries Cookie.parse cannot read come back null and are dropped.
                    Cookie.parse(
                        url = url,
                        setCookie = it.trim(),
                    )?.let(cookies::add)
                }
        }
        return cookies
    }

    override fun saveFromResponse(
        url: HttpUrl,
        cookies: List<Cookie>,
    ) {
        runCatching {
            val cookieManager = CookieManager.getInstance()

            cookies.forEach { cookie ->
                cookieManager.setCookie(url.toString(), cookie.toString())
            }

            cookieManager.flush()
            // Only a non-null id is emitted, so a missing cookie leaves the previous value;
            // StateFlow also skips an id equal to the current one.
            CoroutineScope(Dispatchers.Main).launch {
                readZibetId()?.let { userIdState.emit(it) }
            }
        }
    }
}
