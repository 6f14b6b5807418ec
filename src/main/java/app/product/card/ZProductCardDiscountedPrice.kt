/*
 * Discounted-price card item whose fields all default to empty, so a bare instance is invalid.
 */
package app.product.card

data class ZProductCardDiscountedPrice(
    val price: CharSequence? = null,
    val discountPercent: Float = 0f,
    val currency: ZProductCardCurrency? = null,
    val emblems: List<Emblem>? = null,
    val emblemsSmall: List<Emblem>? = null
) : ProductCardItem {
    fun isPercentageValid(): Boolean = discountPercent > 0f
    fun isPriceValid(): Boolean = price.isNullOrEmpty().not()
    fun isEmblemValid(): Boolean = emblems.isNullOrEmpty().not()
    /**
     * emblemsSmall is never checked, so an item with only small emblems and 0f percent is invalid.
     */
    override fun isValid(): Boolean = isPercentageValid() || isPriceValid() || isEmblemValid()

}
