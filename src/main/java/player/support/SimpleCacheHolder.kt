package player.support

import android.content.Context
import cache.SimpleCache
import cloud.ixmerio.sdk.common.IxmeRioCommon
import database.DatabaseProvider

/**
 * SimpleCache 를 생성을 단일화
 *
 * @property simpleCache SimpleCache
 */
class SimpleCacheHolder(context: Context, cacheSize: Long) {
    val simpleCache: SimpleCache = SimpleCache(
        IxmeRioCommon.getCacheDirectory(context),
        LruCacheEvictor(cacheSize),
        DatabaseProvider(context)
    )

    companion object {
        private var instance: SimpleCacheHolder? = null

        // Both locks guard creation, so getInstance builds at most one holder. Later context and
        // cacheSize arguments are ignored.
        @Synchronized
        fun getInstance(context: Context, cacheSize: Long): SimpleCacheHolder {
            if (instance == null) {
                synchronized(SimpleCacheHolder::class.java) {
                    if (instance == null) {
                        instance = SimpleCacheHolder(context, cacheSize)
                    }
                }
            }
            return instance!!
        }
    }
}
