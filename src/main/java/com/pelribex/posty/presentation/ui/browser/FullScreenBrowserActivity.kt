/*
 * Runs the same browser with the toolbar hidden and FULL as the logged browser type. Unlike the
 * parent's launcher, newIntent adds no flags unless one is given.
 */
package com.pelribex.posty.presentation.ui.browser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.transition.TransitionAnimations
import app.transition.TransitionType

class FullScreenBrowserActivity: BrowserActivity() {
    companion object {
        fun newIntent(
            context: Context?,
            url: String,
            flag: Int? = null
        ): Intent = Intent(context, FullScreenBrowserActivity::class.java).apply {
            putExtra(BrowserActivity.extraUrl, url)
            putExtra(BrowserActivity.extraBrowserType, BrowserType.FULL as Parcelable)
            if (flag != null) {
                this.flags = flag
            }
        }

        /**
         * Returns null and starts nothing when the context is null.
         */
        fun startActivity(context: Context? , url: String, flag: Int? = null, transitionType: TransitionType = TransitionType.EnterSlideLeftExitSlideLeft): Unit? =
            context?.let {
                it.startActivity(newIntent(it, url, flag))
                TransitionAnimations.transition(it, transitionType)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hidden after the parent's onCreate, because the binding exists only then. The system
        // back button still works through onBackPressed.
        binding.toolbar.visibility = View.GONE
    }
}
