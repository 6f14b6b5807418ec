/*
 * Removes a saved product through the repository, then logs a removal event and shows a toast. If
 * the removal throws, the function returns quietly with no log and no toast.
 */
package app.main2

import app.config.StringRes
import app.log.AnalyticsLogger
import app.log.LogField
import app.toast.ToastUtil

suspend fun removeSavedProduct(shopId: String, productId: String, navigation: String) {
    try {
        IxmeRioManager.ixmerioRepository.removeUmdSavedProduct(shopId, productId)
    } catch (e: Exception) {
        return
    }

    try {
        AnalyticsLogger.logWebUserBehaviorLog(
            linkedMapOf(
                LogField.CATEGORY.logName to "remove_saved_product",
                LogField.NAVIGATION.logName to IxmeRioManager.navigation,
                LogField.NAVIGATION_SUB.logName to IxmeRioManager.getNavigationSub(navigation),
                LogField.OBJECT_TYPE.logName to "product",
                LogField.OBJECT_ID.logName to productId
            )
        )
        // Any exception from logging or from the toast is swallowed, because the removal has
        // already succeeded.
        ToastUtil.showText(StringRes.ixmerio_product_unsave, 0)
    } catch (e: Exception){}
}
