package app.ui2

import android.util.SparseArray
import android.view.View

/**
 * A simple view recycler pool for storing and reusing views based on view type.
 */
class RecycledViewPool {
    /**
     * Buckets are keyed by view type and created on first use by put or setMaxRecycledViews.
     */
    private val scrapPools = SparseArray<ScrapPool>()

    companion object {
        private const val DEFAULT_MAX_SCRAP = 5
    }

    /**
     * Scrap bucket for a specific view type holding detached views available for reuse.
     */
    class ScrapPool {
        val scrapViews = ArrayList<View>()
        var maxScrap = DEFAULT_MAX_SCRAP
    }

    /**
     * Removes all cached scrap views from every bucket while preserving pool configuration (e.g. max).
     */
    fun clear() {
        // Buckets and their maxScrap stay in place; only the pooled views go.
        val size = scrapPools.size()
        for (i in 0 until size) {
            scrapPools.valueAt(i).scrapViews.clear()
        }
    }

    /**
     * Obtains a recycled view of the given type from the pool, if available.
     *
     * @param viewType Identifier for the type-specific bucket.
     * @return A detached view or null if none available.
     */
    fun getRecycledView(viewType: Int): View? {
        val pool = scrapPools[viewType]?.scrapViews
        if (pool.isNullOrEmpty()) return null
        // Scans from the end so removals never shift unvisited indices. Views that still have a
        // parent are dropped from the pool on the way.
        for (i in pool.indices.reversed()) {
            if (pool[i].parent == null) {
                return pool.removeAt(i)
            } else {
                pool.removeAt(i)
            }
        }
        return null
    }

    /**
     * Pools a detached view for later reuse if the bucket capacity permits.
     */
    fun putRecycledView(viewType: Int, view: View) {
        val pool = scrapPools.get(viewType) ?: ScrapPool().also {
            scrapPools.put(viewType, it)
        }

        // A full bucket simply does not store the view. The parent is not checked here; get
        // filters that out.
        if (pool.maxScrap <= pool.scrapViews.size) {
            return
        }

        pool.scrapViews.add(view)
    }

    /**
     * Sets the maximum number of views that can be cached per type.
     */
    fun setMaxRecycledViews(viewType: Int, max: Int) {
        // Values below 1 are ignored and the current limit stays.
        if (max < 1) return
        val pool = scrapPools.get(viewType) ?: ScrapPool().also {
            scrapPools.put(viewType, it)
        }
        pool.maxScrap = max
        val list = pool.scrapViews
        // Trims from the end, so seven views with max 3 keep the first three.
        while (list.size > max) list.removeAt(list.lastIndex)
    }
}
