package app.log

import com.pelribex.posty.service.log.model.SceneName

/**
 * A screen that names its scene in logs; DeeplinkHandler hands the scene name on as the
 * navigation of a deferred action link.
 */
interface NavigationLoggable {
    var isNavigationLogSent: Boolean

    val sceneName: SceneName

    /**
     * Logs the scene as a page view once per screen instance.
     */
    fun sendAppNavigation() {
        if (isNavigationLogSent) return
        AnalyticsLogger.logPageView(sceneName.logName)
        isNavigationLogSent = true
    }
}
