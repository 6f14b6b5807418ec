package cloud.ixmerio.sdk;

import androidx.annotation.Keep;

import app.webbridge.CouponCallbacks;

/**
 * Kept by name through shrinking. The result methods default to the no-op bodies of
 * CouponCallbacks; implementers must provide complete.
 */
@Keep
public interface IxmeRioHandlerCallback {
    /**
     * Coupon download result callback
     */
    @Deprecated
    default void couponResult(Boolean success, String code, String couponId, String couponJson) {
        CouponCallbacks.notifyCouponResult(this, success, code, couponId, couponJson);
    }

    /**
     * Custom action result callback
     */
    @Deprecated
    default void customActionResult(Boolean success, String code, String couponId, String couponJson) {
        CouponCallbacks.notifyCouponStatus(this, success, code, couponId, couponJson);
    }

    /**
     * Coupon download result callback
     */
    default void couponResult(Boolean success, String couponId, IxmeRio.CouponPopupStatus code, IxmeRio.CouponPopupResultAlertType couponJson) {
        CouponCallbacks.notifyCouponPopupResult(this, success, couponId, code, couponJson);
    }

    /**
     * Custom action result callback
     */
    default void customActionResult(Boolean success, String couponId, IxmeRio.CouponPopupStatus code, IxmeRio.CouponPopupResultAlertType couponJson) {
        CouponCallbacks.notifyCouponPopupStatus(this, success, couponId, code, couponJson);
    }

    /**
     * Deprecated signal that takes no result arguments.
     */
    @Deprecated
    void complete();
}
