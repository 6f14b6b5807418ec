package app.product.card

data class ZProductCardExpress(
    val text: CharSequence = "",
    val color: CardColor? = null,
    val html: String? = null,
    val badge: List<Emblem>? = null
) : ProductCardItem {
    val isTextValid: Boolean get() = text.isNotEmpty()
    val isBadgeValid: Boolean get() = badge.isNullOrEmpty().not()
    /**
     * Valid needs non-empty text or a badge; html and color don't count.
     */
    override val isValid: Boolean get() = isTextValid || isBadgeValid
}
