package cloud.ixmerio.sdk;

import androidx.annotation.Keep;

/**
 * Kept by name through shrinking. None of the methods has a default, so implementers must provide
 * the deprecated string forms as well as the typed status and alert forms.
 */
@Keep
public interface IxmeRioHandlerCallback {
    /**
     * Coupon download result callback
     */
    @Deprecated
    void couponResult(Boolean success, String code, String couponId, String couponJson);

    /**
     * Custom action result callback
     */
    @Deprecated
    void customActionResult(Boolean success, String code, String couponId, String couponJson);

    /**
     * Coupon download result callback
     */
    void couponResult(Boolean success, String couponId, IxmeRio.CouponPopupStatus code, IxmeRio.CouponPopupResultAlertType couponJson);

    /**
     * Custom action result callback
     */
    void customActionResult(Boolean success, String couponId, IxmeRio.CouponPopupStatus code, IxmeRio.CouponPopupResultAlertType couponJson);

    /**
     * Deprecated signal that takes no result arguments.
     */
    @Deprecated
    void complete();
}
