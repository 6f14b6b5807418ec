/*
 * Describes a card's option line, valid when any one of its three fields is non-empty.
 */
package app.product.card

data class ZProductCardOption(
    val optionText: CharSequence? = null,
    val optionNames: List<String>? = null,
    val amount: CharSequence? = null
): ProductCardItem {

    /**
     * For example, null text with a one-item name list is valid.
     */
    override fun isValid(): Boolean {
        return isTextValid() || isListValid() || isAmountValid()
    }

    fun isTextValid(): Boolean {
        return optionText.isNullOrEmpty().not()
    }

    fun isListValid(): Boolean {
        return optionNames.isNullOrEmpty().not()
    }

    fun isAmountValid(): Boolean {
        return amount.isNullOrEmpty().not()
    }

}
