package app.ixmerio.jsbridge

import com.pelribex.posty.domain.model.Profile

/** What a page's "posty" bridge calls ask of the screen that shows it. */
interface WebBridge {
    fun onClose()
    fun onBack()
    fun onToast(message: String, bottomMargin: Int?)
    fun onShowBottomSheet(url: String, height: Int?)
    fun onLoginWithKakao(authCallbackUrl: String, redirectUrl: String)
    fun onUpdateCart()
    fun onCheckAppNotificationStatus()
    fun onUpdateProfile(profile: Profile?)
}
