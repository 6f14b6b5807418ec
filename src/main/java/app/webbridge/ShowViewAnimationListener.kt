/*
 * Shows the activity's animated view when an animation starts, through a coroutine in the
 * activity's lifecycle scope. End and repeat events are ignored.
 */
package app.webbridge

import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.lifecycleScope
import cloud.ixmerio.sdk.IxmeRioPlayerActivity
import kotlinx.coroutines.launch

class ShowViewAnimationListener(private val activity: IxmeRioPlayerActivity) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        // The update is skipped if the lifecycle scope is already cancelled.
        activity.lifecycleScope.launch {
            activity.getAnimatedView().visibility = View.VISIBLE
        }
    }

    override fun onAnimationEnd(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
