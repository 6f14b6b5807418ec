package ixmerio.shorts

import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.network.response.IxmeRioShortformConfig

class ShortsConfigHolder {
    companion object {
        @Volatile
        private var cachedShortsConfig: IxmeRioShortformConfig? = null

        @JvmStatic
        fun clearShortsConfig() {
            shortsConfig = null
        }

        var shortsConfig: IxmeRioShortformConfig?
            get() = cachedShortsConfig
            set(value) {
                cachedShortsConfig = value
            }

        /**
         * Throws IxmeRioCommonError without an access key, even when a config is cached. The API
         * is called only when no config is cached, and its result is then cached.
         */
        suspend fun getSafeShortsConfig(): IxmeRioShortformConfig {
            val token = IxmeRioCommon.accessKey ?: throw IxmeRioCommonError("AccessKey is null")

            return shortsConfig ?: ShortsConfigApi().shortsConfig(token).also { shortsConfig = it }
        }
    }
}
