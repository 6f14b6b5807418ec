/*
 * Tagged i7_2.SDK_DEBUGGER_LOG; d() always returns true, and after the parent's response handling
 * the request info is marked COMPLETE.
 */
package bo.app

class zb(dispatchDataProvider: y4_2) : v5_2(i7_2.SDK_DEBUGGER_LOG, dispatchDataProvider) {
  @JvmField val k = true

  override fun a(dispatchTimeMs: Long) {
  }

  override fun d() = k

  override fun a(dispatchTimeMs: Long, requestInfo: gb, apiResponse: f_2) {
    super.a(dispatchTimeMs, requestInfo, apiResponse)
    requestInfo.a(dispatchTimeMs, hb.COMPLETE)
  }
}
