package app.sheet

import app.base.SaveStateActivity
import app.log.NavigationLoggable
import com.pelribex.posty.service.log.model.SceneName

/** The app's screens: each sends the page view of its scene whenever it comes to the front. */
abstract class BaseActivity : SaveStateActivity(), NavigationLoggable {
    override var isNavigationLogSent = false

    /** A screen without a scene of its own logs the empty scene. */
    override val sceneName: SceneName
        get() = SceneName.EMPTY

    override fun onResume() {
        super.onResume()
        sendAppNavigation()
    }
}
