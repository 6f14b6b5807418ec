/*
 * Issues a coupon pack through the coupon repository and reports the outcome to the SDK callback.
 * Success shows a toast, while a false success flag or a server error shows a dialog on this
 * Activity, and a not-logged-in error starts login instead. Each outcome ends in a couponResult
 * call.
 */
package app.main2

import android.app.Activity
import app.config.StringRes
import app.toast.ToastUtil
import cloud.ixmerio.sdk.IxmeRio
import cloud.ixmerio.sdk.IxmeRioHandlerCallback
import com.pelribex.posty.Posty
import com.pelribex.posty.exception.ServerException
import ui.dialog.SimpleDialogFragment

suspend fun Activity.issueCouponPack(packId: String, callback: IxmeRioHandlerCallback, posty: Posty) {
    try {
        val issueResult = IxmeRioManager.couponRepository.issueCouponByPack(packId)
        // Unlike single coupons, the pack result is judged by its success flag rather than a
        // count.
        if (issueResult.success) {
            ToastUtil.showText(StringRes.ixmerio_couponpack_download_alert_success, 0)
            callback.couponResult(true, "", IxmeRio.CouponPopupStatus.HIDE, null)
        } else {
            SimpleDialogFragment.create(
                this,
                StringRes.ixmerio_couponpack_download_alert_title,
                StringRes.ixmerio_couponpack_download_alert_fail
            ).show(this)
            callback.couponResult(false, "", IxmeRio.CouponPopupStatus.HIDE, null)
        }
    } catch (e: ServerException) {
        if (e.code == "auth_not_logged_in") {
            IxmeRioManager.startLogin(posty)
            // Only this path passes SHOW; every other outcome passes HIDE.
            callback.couponResult(false, "", IxmeRio.CouponPopupStatus.SHOW, null)
        } else {
            // A null server description becomes an empty dialog message.
            val description = e.description.orEmpty()
            SimpleDialogFragment.create(this, StringRes.ixmerio_couponpack_download_alert_title, description).show(this)
            callback.couponResult(false, "", IxmeRio.CouponPopupStatus.HIDE, null)
        }
    } catch (e: Exception) {
        // Any other failure is reported without showing any UI.
        callback.couponResult(false, "", IxmeRio.CouponPopupStatus.HIDE, null)
    }
}
