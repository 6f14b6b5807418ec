/*
 * Holds an original price with its currency and an optional text or image badge.
 */
package app.product.card

data class ZProductCardOriginPrice(
    val price: CharSequence? = null,
    val currency: ZProductCardCurrency? = null,
    val textBadge: CharSequence? = null,
    val imageBadgeUrl: String? = null,
)
