package app.ixmerio.jsbridge

import com.pelribex.posty.domain.model.NotiStatus

/** Scripts that answer a page's bridge calls. */
object BaseBridgeHandler {
    /** Hands the system notification status (AGREE/DISAGREE) to the page's onAppNotificationStatus. */
    fun onAppNotificationStatus(status: NotiStatus): String =
        "window.onAppNotificationStatus && window.onAppNotificationStatus('${status.name}')"
}
