/*
 * Plain Fragment base that sends an app-navigation log each time it resumes, using an empty scene
 * name unless a subclass overrides sceneName.
 */
package app.sheet

import androidx.fragment.app.Fragment
import app.log.NavigationLoggable
import com.pelribex.posty.service.log.model.SceneName

open class NavigationFragment: Fragment(), NavigationLoggable {
    //<editor-fold desc="NavigationLoggable">
    override var isNavigationLogSent = false

    override val sceneName: SceneName
        get() = SceneName.EMPTY
    //</editor-fold>

    override fun onResume() {
        super.onResume()

        sendAppNavigation()
    }
}
