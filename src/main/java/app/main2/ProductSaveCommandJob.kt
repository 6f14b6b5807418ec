/*
 * Fetches a product's shop info, then adds the product to the saved list or removes it through
 * IxmeRioManager, depending on save.
 */
package app.main2

import android.content.Context

internal suspend fun runProductSaveCommandJob(
    productId: String?,
    save: Boolean,
    context: Context,
    shopId: String?,
) {
    // A null productId or shopId throws here and is swallowed along with any other failure.
    try {
        // 1. 찜상태 정보요청
        val productSaveInfoResult =
            IxmeRioManager.ixmerioRepository.getProductShopInfo(productId!!)

        if (save) {
            // 2. 찜목록에 추가
            IxmeRioManager.saveUmdProduct(context, shopId!!, productId, productSaveInfoResult)
        } else {
            // 3. 찜목록에서 제거
            IxmeRioManager.removeUmdSavedProduct(context, shopId!!, productId, productSaveInfoResult)
        }
    } catch (e: Exception) {
        // 오류 처리
    }
}
