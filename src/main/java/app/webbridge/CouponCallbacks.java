/*
 * Static entry points that each take an IxmeRioHandlerCallback together with the outcome of a
 * coupon request or a coupon popup. Depending on the method, that outcome is a success or opened
 * flag, coupon text or code, error details, popup status and alert type.
 */
package app.webbridge;

import cloud.ixmerio.sdk.IxmeRio;
import cloud.ixmerio.sdk.IxmeRioHandlerCallback;

public abstract class CouponCallbacks {

    public static void notifyCouponPopupResult(IxmeRioHandlerCallback callback, Boolean isSucceed, String couponText, IxmeRio.CouponPopupStatus status, IxmeRio.CouponPopupResultAlertType alertType){}

    public static void notifyCouponResult(IxmeRioHandlerCallback callback, Boolean isSucceed, String couponCode, String errorCode, String errorMessage){}

    public static void notifyCouponPopupStatus(IxmeRioHandlerCallback callback, Boolean isOpened, String couponText, IxmeRio.CouponPopupStatus status, IxmeRio.CouponPopupResultAlertType alertType){}

    public static void notifyCouponStatus(IxmeRioHandlerCallback callback, Boolean couponCode, String result, String duplicate, String errorCode){}
}
