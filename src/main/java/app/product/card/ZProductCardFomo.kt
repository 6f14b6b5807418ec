/*
 * Icon-and-text card item, valid on non-empty text or any non-null URL.
 */
package app.product.card

data class ZProductCardFomo(
    val iconImageUrl: String?,
    val text: CharSequence?
) : ProductCardItem {

    override fun isValid(): Boolean = text.isNullOrEmpty().not() || iconImageUrl != null
}
