package app.main2

import cloud.ixmerio.sdk.IxmeRio
import org.json.JSONObject

internal suspend fun runBrandFavoriteCommandJob(brandId: String?) {
    try {
        // A null brandId throws here and is swallowed below, so no command is sent.
        val result = IxmeRioManager.ixmerioRepository.isSavedShop(brandId!!)

        // 관심 등록 여부 응답
        JSONObject().apply {
            put("identifier", brandId)
            put("favorite", result)  // 관심 등록 여부 BOOL
        }.let {
            IxmeRio.sendCommandMessage("SET_BRAND_FAVORITE", it.toString())
        }
    } catch (e: Exception) {
        // 오류처리, 현재는 에러처리 하지 않음
    }
}
