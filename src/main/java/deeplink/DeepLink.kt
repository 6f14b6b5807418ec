package deeplink

import app.log.LogKey
import com.pelribex.posty.service.log.model.SceneName

/**
 * DeepLink
 *
 * @property navigation 딥링크 요청 화면명
 * @property link URL 또는 ActionLink 문자열
 */
data class DeepLink(
    val navigation: SceneName,
    val link: String,
    val logExtraData: LinkedHashMap<LogKey, Any>? = null
)
