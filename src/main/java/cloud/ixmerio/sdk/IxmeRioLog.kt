package cloud.ixmerio.sdk

import androidx.annotation.Keep

import org.json.JSONObject

/**
 * 로그 관련 선언
 */
@Keep
class IxmeRioLog {
    /**
     * 로그 데이터
     * @param name 로그 이름
     * @param feature 로그 분류
     * @param campaignKey 캠페인 키
     * @param parameter 추가 파라미터
     */
    @Keep
    data class Data(
        val name: String,
        val feature: String,
        val campaignKey: String?,
        val parameter: Map<String, Any>?
    ) {
        companion object {
            /**
             * JSONObject 로부터 Data 를 만든다. 필수 값이 없으면 null 을 돌려준다.
             */
            @JvmStatic
            fun fromJSONObject(jsonObject: JSONObject): Data?{
                // Any failure, such as a missing name or feature, yields null instead of throwing.
                return try{
                    val name = jsonObject.getString("name")
                    val feature = jsonObject.getString("feature")
                    // A missing campaignKey becomes null without failing the whole parse.
                    val campaignKey = runCatching { jsonObject.getString("campaignKey") }.getOrNull()
                    // Values are kept as the raw JSON types get returns, so nested objects stay
                    // JSONObject or JSONArray.
                    val parameter: Map<String,Any>? = runCatching { jsonObject.getJSONObject("parameter") }.getOrNull()?.let { json ->
                        val map = HashMap<String,Any>()
                        json.keys().forEach { key ->
                            map.put(key,json.get(key))
                        }
                        map
                    }
                    Data(name, feature, campaignKey, parameter)
                }catch (e: Throwable){
                    null
                }


            }

        }

        /**
         * JSONObject 형태로 변환한다.
         */
        fun toJSONObject(): JSONObject{
            return JSONObject().apply {
                put("name",name)
                put("feature",feature)
                // Putting null removes the key, so a null campaignKey or parameter is omitted and
                // reads back as null.
                put("campaignKey",campaignKey)
                put("parameter", parameter?.let { JSONObject(it) })
            }
        }
    }
    /**
     * 로그 분류
     * @param text 로그 분류 텍스트
     */
    @Keep
    enum class Feature(val text : String){
        CLICK("click"),
        SHOW("show"),
        ACTION("action")
    }
}
