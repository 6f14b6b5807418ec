/*
 * Currency text plus an isPrefix flag; valid only when the currency text is non-empty.
 */
package app.product.card

data class ZProductCardCurrency(
    val isPrefix: Boolean = false,
    val currency: CharSequence = "",
) : ProductCardItem {
    override fun isValid(): Boolean =
        currency.isNotEmpty()
}
