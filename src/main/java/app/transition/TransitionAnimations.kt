/*
 * Maps each TransitionType to one overridePendingTransition call with the enter animation first,
 * then the exit animation. The slide pair comes from R.anim and the fade pair from AnimRes.
 */
package app.transition

import android.app.Activity
import android.content.Context
import app.config.AnimRes
import com.pelribex.posty.R

/** Screen-change animations, run right after startActivity or finish. */
object TransitionAnimations {
    fun transition(context: Context, type: TransitionType) {
        // A context that is not an Activity, such as the application context, returns without
        // animating.
        val activity = context as? Activity ?: return
        when (type) {
            // Zero for both ids turns off the enter and exit animations.
            TransitionType.None -> activity.overridePendingTransition(0, 0)
            TransitionType.EnterSlideLeftExitSlideLeft -> transitionEnterSlideLeftExitSlideLeft(activity)
            TransitionType.EnterFadeInExitFadeOut -> activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out)
        }
    }

    fun transitionEnterSlideLeftExitSlideLeft(activity: Activity) {
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    fun transitionEnterSlideRightExitSlideRight(activity: Activity) {
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
