package player.support

import cache.Cache

/**
 * Removes spans from the front of the evictor's span set until [requiredSpace] more bytes fit
 * under its limit or no spans are left.
 *
 * @param evictor LruCacheEvictor
 * @param requiredSpace Long
 * @param cache Cache
 */
suspend fun trimCacheSuspend(evictor: LruCacheEvictor, requiredSpace: Long, cache: Cache) {
    // This loop only ends if removeSpan shrinks evictor.spans or currentSize; otherwise first()
    // returns the same span each pass.
    while (evictor.currentSize + requiredSpace > evictor.maxBytes && !evictor.spans.isEmpty()) {
        cache.removeSpan(evictor.spans.first())
    }
}
