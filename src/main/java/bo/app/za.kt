/*
 * Handles each request by building a new r1_2 from the request info, its callback and the eight
 * stored dependencies, then calling its c(). With runImmediately set, this runs on the caller's
 * thread and a returns only after it finishes; otherwise the work is launched on
 * BrazeCoroutineScope and a returns at once.
 */
package bo.app

import com.braze.coroutine.BrazeCoroutineScope
import kotlinx.coroutines.launch

class za(
  httpConnector: g9,
  internalEventPublisher: d6_2,
  externalEventPublisher: s7_2,
  feedStorageProvider: v6_2,
  serverConfigStorageProvider: rc,
  contentCardsStorageProvider: l3_2,
  brazeManager: g7_2,
  endpointMetadataProvider: t5_2
) : z7_2 {

  @JvmField val a: u7_2 = httpConnector
  @JvmField val b: s7_2 = internalEventPublisher
  @JvmField val c: s7_2 = externalEventPublisher
  @JvmField val d: v6_2 = feedStorageProvider
  @JvmField val e: rc = serverConfigStorageProvider
  @JvmField val f: l3_2 = contentCardsStorageProvider
  @JvmField val g: g7_2 = brazeManager
  @JvmField val h: t5_2 = endpointMetadataProvider

  override fun a(requestInfo: gb, requestDispatchCallback: ab, runImmediately: Boolean) {
    if (runImmediately) {
      r1_2(requestInfo, a, b, c, d, g, e, f, h, requestDispatchCallback).c()
    } else {
      BrazeCoroutineScope.launch {
        r1_2(requestInfo, a, b, c, d, g, e, f, h, requestDispatchCallback).c()
      }
    }
  }
}
