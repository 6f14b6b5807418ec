/*
 * Removes a saved shop through the repository, then logs a bookmark-removal event and shows a
 * toast. If the removal throws, nothing is logged and no toast is shown.
 */
package app.main2

import app.config.StringRes
import app.log.AnalyticsLogger
import app.log.LogField
import app.toast.ToastUtil

suspend fun removeSavedShop(shopId: String, navigation: String) {
    try {
        IxmeRioManager.ixmerioRepository.removeUmdSavedShop(shopId)
    } catch (e: Exception) {
        return
    }

    try {
        AnalyticsLogger.logWebUserBehaviorLog(
            linkedMapOf(
                LogField.CATEGORY.logName to "remove_bookmark",
                LogField.NAVIGATION.logName to IxmeRioManager.navigation,
                LogField.NAVIGATION_SUB.logName to IxmeRioManager.getNavigationSub(navigation),
                LogField.OBJECT_TYPE.logName to "shop",
                LogField.OBJECT_ID.logName to shopId
            )
        )
        // Any exception from logging or from the toast is swallowed, because the removal has
        // already succeeded.
        ToastUtil.showText(StringRes.ixmerio_shop_unsave, 0)
    } catch (e: Exception){}
}
