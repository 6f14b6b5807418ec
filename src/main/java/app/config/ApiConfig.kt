package app.config

import app.main2.PreferenceKey
import app.main2.IxmerioDefaultPrefs
import java.net.URL

object ApiConfig {
    /**
     * Evaluated once, on first use of ApiConfig, and every URL below reuses it. A later
     * DEV_ENV_NAME change takes effect only in a new process.
     */
    private val host: String = when (EnvironmentCompanion.current()) {
        // DEV 환경에서는 저장된 DEV_ENV_NAME 값을 읽어 포맷 인자로 넘긴다.
        AppEnvironment.DEV -> {
            val envName = IxmerioDefaultPrefs.default.getString(PreferenceKey.DEV_ENV_NAME.key, "") as String
            String.format("shop.example", if (envName.length != 0) "-" + envName else "")
        }
        else -> "shop.example"
    }
    val HOME_PAGE_URL: String = "https://$host/"
    val LOGIN_URL: String = "https://$host/auth/login"
    val IXMERIO_URL: String = "https://$host/shoplives"
    val PRODUCT_URL: String = "https://$host/products"
    val BASE_URL: String = "https://$host/"
    val API_BASE_URL: String = "https://$host/api/"
    val GRAPHQL_BASE_URL: String = "https://$host/api/graphql/"

    /**
     * 주어진 url이 이 호스트의 메인 페이지(path가 "/" 또는 "")인지 판별.
     *  URL 파싱 실패 시 false.
     */
    fun isMainUrl(url: String): Boolean =
        runCatching {
            val parsed = URL(url)
            parsed.host == host && (parsed.path == "/" || parsed.path == "")
        }.getOrDefault(false)
}
