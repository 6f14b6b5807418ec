package app.log

import com.pelribex.posty.service.log.model.SceneName

/**
 * A screen (activity, fragment, bottom sheet) that logs a page view of its scene when it is shown.
 */
interface NavigationLoggable {
    /** Whether this screen has sent its page view. */
    var isNavigationLogSent: Boolean

    val sceneName: SceneName

    /** Parameters sent with the screen's logs (the page view's navigation_sub). */
    val logParameters: LinkedHashMap<LogKey, Any?>?
        get() = null

    val sceneNameString: String
        get() = sceneName.logName

    /** Sends the page view of this screen's scene. */
    fun sendAppNavigation() {
        AnalyticsLogger.logPageView(sceneNameString, logParameters)
        isNavigationLogSent = true
    }
}
