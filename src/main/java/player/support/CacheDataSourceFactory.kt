/*
 * Supplies ExoPlayer data sources that all read through one process-wide SimpleCache, fetching
 * misses from the wrapped default factory's source and writing them back through a CacheDataSink
 * in fragments of fragmentSize bytes.
 */
package player.support

import android.content.Context
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource

class CacheDataSourceFactory(
    private val context: Context,
    private val defaultDatasourceFactory: DefaultDataSource.Factory,
    private val cacheSize: Long,
    private val fragmentSize: Long
) : DataSource.Factory {

    override fun createDataSource(): DataSource {
        // Every source shares the holder's cache, and cacheSize only matters on the first call,
        // which creates that cache.
        val simpleCache = SimpleCacheHolder.getInstance(context, cacheSize).simpleCache
        return CacheDataSource(
            simpleCache,
            defaultDatasourceFactory.createDataSource(),
            FileDataSource(),
            CacheDataSink(simpleCache, fragmentSize),
            3,
            null
        )
    }
}
