/*
 * Links the splash image animation to the screen: the image becomes visible when the animation
 * starts, and the view model is told when it ends.
 */
package splashscreen

import android.view.View
import android.view.animation.Animation
import com.pelribex.posty.presentation.ui.splash.SplashActivity

internal class SplashAnimationListener(
    private val activity: SplashActivity,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        activity.binding.ivSplash.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation) {
        activity.viewModel.onFinishAnimation()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
