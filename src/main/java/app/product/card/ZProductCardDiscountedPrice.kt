package app.product.card

data class ZProductCardDiscountedPrice(
    val price: CharSequence? = null,
    val discountPercent: Float = 0f,
    val currency: CardCurrency? = null,
    val emblems: List<Emblem>? = null,
    val emblemsSmall: List<Emblem>? = null
) : ProductCardItem {
    /**
     * A zero or negative percent counts as absent.
     */
    val isPercentageValid: Boolean get() = discountPercent > 0f
    val isPriceValid: Boolean get() = price.isNullOrEmpty().not()
    val isEmblemValid: Boolean get() = emblems.isNullOrEmpty().not()
    /**
     * Any one part suffices; emblemsSmall alone never makes this valid.
     */
    override val isValid: Boolean get() = isPercentageValid || isPriceValid || isEmblemValid

}
