/*
 * Carries out page requests that arrive through the WebBridge interface, acting on a weakly held
 * Activity and WebView. It closes the screen, shows toasts and bottom sheet dialogs, sends the
 * notification status back into the page, and posts profile updates on the event bus.
 */
package app.ixmerio.jsbridge

import android.app.Activity
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.main2.PushNotificationManager
import com.pelribex.posty.domain.model.Profile
import com.pelribex.posty.domain.model.ProfileStatus
import java.lang.ref.WeakReference
import app.event.EventBus
import app.toast.ToastUtil
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ui.dialog.WebDialogFragment
import ui.metrics.getDp2px

open class WebBridgeImpl(activity: Activity?, webView: WebView) : WebBridge, KoinComponent {

    private val activityRef = WeakReference(activity)
    private val webViewRef = WeakReference(webView)

    /**
     * Subclasses override this to lift toasts above their own UI, and onToast adds the page's
     * margin on top of it.
     */
    open fun getToastOffsetY(): Int = 0

    override fun onClose() {
        activityRef.get()?.finish()
    }

    override fun onBack() {
    }

    override fun onToast(message: String, bottomMargin: Int?) {
        // The page sends dp. With a 16 dp margin and the default offset of 0, the offset passed to
        // the toast is getDp2px(16).
        val bottomMarginPx = getDp2px(bottomMargin ?: 0)
        ToastUtil.showText(message, 0, getToastOffsetY() + bottomMarginPx)
    }

    override fun onShowBottomSheet(url: String, height: Int?) {
        // Bottom sheets need a support FragmentManager, so with a plain or released Activity this
        // call does nothing.
        val activity = activityRef.get() as? FragmentActivity
        if (activity != null) {
            WebDialogFragment.newInstance(url, height)
                .show(activity.supportFragmentManager, WebDialogFragment.TAG)
        }
    }

    override fun onLoginWithKakao(authCallbackUrl: String, redirectUrl: String) {
    }

    override fun onUpdateCart() {
    }

    override fun onCheckAppNotificationStatus() {
        val webView = webViewRef.get()
        if (webView != null) {
            val pushNotificationManager = get<PushNotificationManager>()
            webView.evaluateJavascript(
                BaseBridgeHandler.onAppNotificationStatus(pushNotificationManager.getSystemNotiStatus()), null)
        }
    }

    override fun onUpdateProfile(profile: Profile?) {
        // A profile counts as logged in only when its uuid is non-null and non-empty, so a null
        // profile posts false with null.
        val uuid = profile?.uuid
        EventBus.postEvent(ProfileStatus(uuid.isNullOrEmpty().not(), profile))
    }

}
