package cloud.ixmerio.sdk.common.utils

import androidx.annotation.Keep

import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonUser

import java.sql.Timestamp
import java.util.TreeMap

import org.json.JSONObject

internal class IxmeRioJWT {
    /**
     * Header
     */
    @Keep
    data class Header(
        /**
         * header json fields
         */
        @JvmField
        val data: Map<String, Any>,
    )
    /**
     * JWT Payload
     */
    @Keep
    data class Payload(
        /**
         * JWT payload
         */
        @JvmField
        val data: Map<String, Any>,
    )
    internal companion object {
        /**
         * make jwt payload token with the ixmerio access key using User Data
         *
         * @param userData user data {@link IxmeRioCommonUser}
         * @return unsigned jwt, base64 encoded without padding
         */
        @JvmStatic
        @Throws(IxmeRioCommonError::class)
        fun make(userData: IxmeRioCommonUser): String {
            val accessKey = IxmeRioCommon.accessKey ?: throw IxmeRioCommonError("AccessKey is null")
            return make(
                accessKey = accessKey,
                userData = userData
            )
        }
        /**
         * make jwt payload token with the given access key using User Data
         */
        @JvmStatic
        fun make(
            accessKey: String,
            userData: IxmeRioCommonUser
        ): String {
            val customMap = mutableMapOf<String, Any>().apply {
                put("userId", userData.userId)
                userData.name?.let {
                    put("name", it)
                }
                userData.age?.let {
                    put("age", it)
                }
                userData.gender?.let {
                    put("gender", it.text)
                }
                userData.userScore?.let {
                    put("userScore", it)
                }
                put("accessKey", accessKey)
                userData.custom?.let {
                    // Null custom values go in as JSON nulls.
                    @Suppress("UNCHECKED_CAST")
                    putAll(it as Map<String, Any>)
                }
            }
            val payload = Payload(customMap)
            return make(payload)
        }
        /**
         * make jwt token (unsigned)
         */
        @JvmStatic
        internal fun make(payload: Payload): String {
            val header = Header(mapOf(
                "typ" to "JWT",
            ))
            return make(header, payload)
        }
        /**
         * make jwt token (unsigned)
         */
        @JvmStatic
        internal fun make(
            header: Header,
            payload: Payload,
        ): String {
            val header = JSONObject(header.data).toString().toByteArray().let {
                android.util.Base64.encodeToString(it, android.util.Base64.NO_WRAP or android.util.Base64.URL_SAFE)
            }.replace("=", "")

            /* add "iat" field only if missing */
            val donePayload = payload.data.toMutableMap().apply {
                if (!containsKey("iat")) {
                    put("iat", Timestamp(System.currentTimeMillis() / 1000).time) // . /1000 은 ms 제외하고 초단위만 보내기 위한
                }
            }.let {
                TreeMap(it)
            }.let {
                JSONObject(it)
            }.toString().toByteArray().let {
                android.util.Base64.encodeToString(it, android.util.Base64.NO_WRAP or android.util.Base64.URL_SAFE)
            }.replace("=", "")

            return "$header.$donePayload."
        }
    }
}
