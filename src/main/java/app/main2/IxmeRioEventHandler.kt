/*
 * Routes SDK callbacks into the app. Navigation opens the browser activity through Posty, and
 * coupon downloads are split into pack and single issuing on IxmeRioManager. Player commands are
 * dispatched by name to analytics logging, login, favorites and cart jobs. Jobs are launched in
 * IxmeRioManager.coroutineScope, so the handler returns before they finish. When the player is
 * closing or destroyed, the shared current campaign key is cleared.
 */
package app.main2

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.config.ApiConfig
import app.log.AnalyticsLogger
import app.log.LogField
import cloud.ixmerio.sdk.IxmeRio
import cloud.ixmerio.sdk.IxmeRioHandler
import cloud.ixmerio.sdk.IxmeRioHandlerCallback
import com.pelribex.posty.Posty
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The Posty instance is used for browser navigation and for starting login.
 */
class IxmeRioEventHandler(private val posty: Posty) : IxmeRioHandler {

    override fun handleNavigation(context: Context, url: String) {
        posty.loadUrlOnBrowserActivity(url)
    }

    override fun handleDownloadCoupon(context: Context, couponId: String, callback: IxmeRioHandlerCallback) {
        // Issuing needs an Activity to show dialogs. With any other Context the request is
        // dropped, and the callback is never invoked.
        val activity = context as? Activity ?: return

        // Coupon ids prefixed with "pack:" refer to a coupon pack
        when {
            couponId.startsWith("pack:") -> {
                // For example, "pack:123" yields the pack id "123".
                val packId = couponId.substring("pack:".length)
                IxmeRioManager.issueCouponPack(posty, activity, packId, callback)
            }
            else -> {
                IxmeRioManager.issueCoupon(posty, activity, couponId, callback)
            }
        }
    }

    /**
     * Custom actions do nothing, and their callback is never called.
     */
    override fun handleCustomAction(context: Context, id: String, type: String, payload: String, callback: IxmeRioHandlerCallback) { }

    override fun onReceivedCommand(context: Context, command: String, data: JSONObject) {
        // Command names not listed here have no effect.
        when (command) {
            "ON_PLAYER_STARTED" -> {
                // optString returns an empty string when the key is absent, and that value is
                // passed on as the campaign key.
                val campaignKey = data.optString("ck")
                AnalyticsLogger.logWebUserBehaviorLog(
                    linkedMapOf(
                        LogField.CATEGORY.logName to "pageview",
                        LogField.NAVIGATION.logName to IxmeRioManager.navigation,
                        LogField.NAVIGATION_SUB.logName to IxmeRioManager.getNavigationSub(campaignKey)
                    )
                )
            }

            "LOGIN_REQUIRED" -> {
                IxmeRioManager.startLogin(posty)
            }

            "ON_CHANGED_BRAND_FAVORITE" -> {
                val brandId = data.optString("identifier")
                // Only the brand id is read for this job.
                IxmeRioManager.coroutineScope.launch { runBrandFavoriteCommandJob(brandId) }
            }

            "ON_CLICK_BRAND_FAVORITE_BUTTON" -> {
                val campaignKey = data.optString("campaignKey")
                val favorite = data.optBoolean("favorite")
                val insiderId = data.optString("identifier")
                // A missing "favorite" key reads as false, so it takes the remove path.
                if (favorite) {
                    IxmeRioManager.saveUmdShop(context, campaignKey, insiderId)
                } else {
                    IxmeRioManager.removeUmdSavedShop(context, campaignKey, insiderId)
                }
            }

            "CLICK_PRODUCT_CART" -> {
                val campaignKey = data.optString("campaignKey")
                val productId = data.optString("sku")
                val cartOn = data.optBoolean("isCartOn")
                IxmeRioManager.coroutineScope.launch { runProductSaveCommandJob(productId, cartOn, context, campaignKey) }
            }

            "ON_PRODUCT_LIST_SHOWN" -> {
                val productList = data.optJSONArray("productList")
                if (productList != null && productList.length() > 0) {
                    // Entries that are not objects, or that lack "sku", map to an empty string.
                    val productIds = (0 until productList.length()).map { index ->
                        productList.optJSONObject(index)?.optString("sku").orEmpty()
                    }
                    // Keeps only ids made of digits. For example, ["123", "A1"] becomes ["123"].
                    val digitProductIds = productIds.filter { TextUtils.isDigitsOnly(it) }
                    // The filtered list is copied into a new ArrayList before it is handed to the
                    // job.
                    IxmeRioManager.coroutineScope.launch { runProductCartOnCommandJob(ArrayList(digitProductIds)) }
                }
            }

            "ON_CLICK_BUY_BUTTON" -> {
                val campaignKey = data.optString("campaignKey")
                val productId = data.optString("sku")
                AnalyticsLogger.logWebUserBehaviorLog(
                    linkedMapOf(
                        LogField.CATEGORY.logName to "click",
                        LogField.NAVIGATION.logName to IxmeRioManager.navigation,
                        LogField.NAVIGATION_SUB.logName to IxmeRioManager.getNavigationSub(campaignKey),
                        LogField.OBJECT_TYPE.logName to "button",
                        LogField.OBJECT_ID.logName to "purchase",
                        LogField.DATA.logName to linkedMapOf(
                            "product_id" to productId
                        )
                    )
                )
                // Picture-in-picture starts before the product page opens. For example, sku "123"
                // loads PRODUCT_URL followed by "/123/select-item".
                IxmeRio.startPictureInPicture()
                posty.loadUrlOnBrowserActivity("${ApiConfig.PRODUCT_URL}/$productId/select-item")
            }
        }
    }

    /**
     * Forwards to the non-null overload below.
     */
    override fun onChangedPlayerStatus(isShowing: Boolean?, status: IxmeRio.PlayerLifecycle) {
        // isShowing must be non-null, or this throws.
        onChangedPlayerStatus(isShowing!!, status)
    }

    fun onChangedPlayerStatus(isShowing: Boolean, status: IxmeRio.PlayerLifecycle) {
        // Only CLOSING and DESTROYED clear the key, and isShowing does not affect the outcome.
        if (status == IxmeRio.PlayerLifecycle.CLOSING || status == IxmeRio.PlayerLifecycle.DESTROYED) {
            IxmeRioManager.currentCampaignKey = null
        }
    }
}
