/*
 * Singleton that drives the IxmeRio live-broadcast SDK for the app. init must run first to
 * register the access key and the event handler. play records a campaign key, and reload starts
 * token setup for it on the main-thread scope. Preview popups log an impression through
 * AnalyticsLogger before they are shown. Coupon, save and remove requests are launched as
 * coroutines on the same scope and return at once.
 */
package app.main2

import android.app.Activity
import android.content.Context
import android.net.Uri
import app.browser.callbacks.ActionClickListener
import app.config.ApiConfig
import app.config.StringRes
import app.log.AnalyticsLogger
import app.log.LogField
import com.pelribex.posty.domain.repository.CouponRepository
import com.pelribex.posty.domain.repository.ShopLiveRepository as IxmeRioRepository
import cloud.ixmerio.sdk.IxmeRio
import cloud.ixmerio.sdk.IxmeRioHandlerCallback
import cloud.ixmerio.sdk.IxmeRioPreviewData
import com.pelribex.posty.Posty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object IxmeRioManager : KoinComponent {

    /**
     * Koin resolves these on first access, so Koin must be started before any member that touches
     * them is used.
     */
    internal val ixmerioRepository: IxmeRioRepository by inject()
    internal val couponRepository: CouponRepository by inject()
    private val applicationContext: Context by inject()

    internal val coroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Set by play and read by reload; while it is null, reload does nothing.
     */
    internal var currentCampaignKey : String? = null

    // 쇼라이브 화면에서 발생한 로그의 navigation 값
    internal val navigation: String
        get() = "ixmerio_detail"

    /**
     * For campaignKey "c1" this gives {campaign_key=c1} as an insertion-ordered map.
     */
    internal fun getNavigationSub(campaignKey: String): LinkedHashMap<String, String> =
        linkedMapOf("campaign_key" to campaignKey)

    /**
     * Returns the second path segment of a URL that starts with IXMERIO_URL, e.g. a path of
     * /x/abc gives "abc". A null URL, any other prefix or fewer than two segments gives null.
     */
    fun getCampaignKey(url: String?):String?{
        if(url?.startsWith(ApiConfig.IXMERIO_URL) == true){
            val pathSegments = Uri.parse(url).pathSegments
            return if(pathSegments.size > 1) {
                pathSegments[1]
            }else {
                null
            }
        } else {
            return null
        }
    }

    fun init(application: Posty){
        //쇼라이브 액세스 키 초기화
        val accessKey = application.getString(StringRes.ixmerio_access_key)
        // The SDK is initialised before setAccessKey and setHandler are called; the key comes from
        // string resources.
        IxmeRio.init(application)
        IxmeRio.setAccessKey(accessKey)
        IxmeRio.setHandler(IxmeRioEventHandler(application))
    }

    fun play(campaignKey:String){
        currentCampaignKey = campaignKey
        reload()
    }

    fun reload() {
        // The value handed to setAuthToken is the stored campaign key. The launch returns at once,
        // so reload does not wait for the token setup to finish.
        val ixmeRioUrl = currentCampaignKey ?: return
        coroutineScope.launch {
            setAuthToken(ixmeRioUrl)
        }
    }

    fun stop(){
        IxmeRio.close()
    }

    fun playPreview(campaignKey:String, navigation: String?, navigationSub: LinkedHashMap<String, Any>?){
        // Nothing is shown or logged when the injected context is not Posty or it has no current
        // activity.
        val activity = (applicationContext as? Posty)?.currentActivity ?: return
        // With navigation "home" and a sub map, the params hold navigation, navigation sub and
        // object section "ixmerio_pip". With a null sub, the sub entry is left out. With null
        // navigation, the params are null, so no impression is logged and the click target is
        // null.
        val javascriptParams = if(navigation != null) {if(navigationSub != null) linkedMapOf(LogField.NAVIGATION.logName to navigation, LogField.NAVIGATION_SUB.logName to navigationSub,LogField.OBJECT_SECTION.logName to "ixmerio_pip") else linkedMapOf(
            LogField.NAVIGATION.logName to navigation,LogField.OBJECT_SECTION.logName to "ixmerio_pip")} else null
        javascriptParams?.let{
            // A copy takes the impression fields. This keeps javascriptParams, which the click
            // listener receives later, free of category, object type and object id.
            val updatedParams = LinkedHashMap<String, Any?>(it)
            updatedParams.putAll(
                linkedMapOf(LogField.CATEGORY.logName to "impression", LogField.OBJECT_TYPE.logName to "banner", LogField.OBJECT_ID.logName to campaignKey))
            AnalyticsLogger.logWebUserBehaviorLog(updatedParams)
        }

        val previewData = IxmeRioPreviewData(activity,"", campaignKey).apply {
            useCloseButton = true
            onClickListener = ActionClickListener(kind = 2, target = javascriptParams, data = campaignKey)
        }
        IxmeRio.showPreviewPopup(previewData)
    }

    fun stopPreview(){
        IxmeRio.hidePreviewPopup()
    }

    internal fun issueCoupon(posty: Posty, activity: Activity, couponId: String, callback: IxmeRioHandlerCallback) {
        coroutineScope.launch {
            activity.issueCoupon(couponId, callback, posty)
        }
    }

    internal fun issueCouponPack(posty: Posty, activity: Activity, couponPackId: String, callback: IxmeRioHandlerCallback) {
        coroutineScope.launch {
            activity.issueCouponPack(couponPackId, callback, posty)
        }
    }

    internal fun removeUmdSavedProduct(context: Context, campaignKey: String, productId: String, shopId: String) {
        coroutineScope.launch {
            // The arguments go in the order shop, product, campaign, not in this method's
            // parameter order.
            removeSavedProduct(shopId, productId, campaignKey)
        }
    }

    internal fun removeUmdSavedShop(context: Context, campaignKey: String, shopId: String) {
        coroutineScope.launch {
            removeSavedShop(shopId, campaignKey)
        }
    }

    internal fun saveUmdProduct(context: Context, campaignKey: String, productId: String, shopId: String) {
        coroutineScope.launch {
            ixmerioRepository.saveUmdProduct(shopId, productId)
        }
    }

    internal fun saveUmdShop(context: Context, campaignKey: String, shopId: String) {
        coroutineScope.launch {
            ixmerioRepository.saveUmdShop(shopId)
        }
    }

    // 로그인 화면을 띄우기 전에 방송을 PIP 모드로 전환한다.
    internal fun startLogin(posty: Posty) {
        IxmeRio.startPictureInPicture()
        posty.loadUrlOnBrowserActivity(ApiConfig.LOGIN_URL)
    }

}
