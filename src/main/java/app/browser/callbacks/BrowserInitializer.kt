/*
 * Builds a value on demand for a BrowserActivity, picked by the kind fixed at construction, so one
 * class can back two different lazy initializers; the result comes back as Any? and the caller
 * must cast it.
 */
package app.browser.callbacks

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import app.ixmerio.jsbridge.AppWebViewClient
import com.pelribex.posty.presentation.ui.browser.BrowserActivity
import com.pelribex.posty.presentation.ui.browser.BrowserType

/**
 * kind 0 reads the [BrowserType] passed in the launching intent,
 * any other kind creates the web view client used for popup windows.
 */
class BrowserInitializer(
    private val activity: BrowserActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val intent: Intent = activity.intent
                val key = BrowserActivity.extraBrowserType
                // API 34 and later use the type-checked getParcelableExtra overload. Older
                // versions use the untyped call with a safe cast, so a missing or foreign extra
                // yields null instead of throwing.
                val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    intent.getParcelableExtra(key, BrowserType::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>(key) as? BrowserType
                }
                parcelable as BrowserType?
            }

            else -> AppWebViewClient(activity)
        }
    }
}
