/*
 * Keeps one SimpleCache per process, built lazily on the first getInstance call from the common
 * cache directory with least-recently-used eviction.
 */
package player.support

import android.content.Context
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor as LruCacheEvictor
import cloud.ixmerio.sdk.common.IxmeRioCommon
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider

/**
 * SimpleCache 를 생성을 단일화
 *
 * @property simpleCache SimpleCache
 */
class SimpleCacheHolder(context: Context, cacheSize: Long) {
    /**
     * Each holder opens its own cache and database provider when it is constructed.
     */
    val simpleCache: SimpleCache = SimpleCache(
        IxmeRioCommon.getCacheDirectory(context),
        LruCacheEvictor(cacheSize),
        StandaloneDatabaseProvider(context)
    )

    companion object {
        private var instance: SimpleCacheHolder? = null

        // Later calls return the existing holder and ignore their context and cacheSize arguments.
        @Synchronized
        fun getInstance(context: Context, cacheSize: Long): SimpleCacheHolder {
            if (instance == null) {
                synchronized(SimpleCacheHolder::class.java) {
                    if (instance == null) {
                        instance = SimpleCacheHolder(context, cacheSize)
                    }
                }
            }
            // Non-null here because the branch above assigned it under the lock.
            return instance!!
        }
    }
}
