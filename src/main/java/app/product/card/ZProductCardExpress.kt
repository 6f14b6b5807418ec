/*
 * Card item of text, optional color, HTML string and badge emblems; valid on non-empty text or
 * badges, never on html alone.
 */
package app.product.card

data class ZProductCardExpress(
    val text: CharSequence = "",
    val color: CardColor? = null,
    val html: String? = null,
    val badge: List<Emblem>? = null
) : ProductCardItem {
    fun isTextValid(): Boolean = text.isNotEmpty()
    fun isBadgeValid(): Boolean = badge.isNullOrEmpty().not()
    override fun isValid(): Boolean = isTextValid() || isBadgeValid()
}
