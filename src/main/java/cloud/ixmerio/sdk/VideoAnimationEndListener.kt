/*
 * Hides the view returned by k() once an animation ends, setting it to GONE in a coroutine on the
 * activity's lifecycle scope; start and repeat events do nothing.
 */
package cloud.ixmerio.sdk

import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class VideoAnimationEndListener(private val activity: IxmeRioPlayerActivity) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        activity.lifecycleScope.launch {
            activity.k().visibility = View.GONE
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
