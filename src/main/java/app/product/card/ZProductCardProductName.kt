/*
 * Product name with a line limit; a null or empty name is invalid.
 */
package app.product.card

public data class ZProductCardProductName(
    val name: CharSequence? = "",
    val maxLines: Int = 1
): ProductCardItem {
    override fun isValid(): Boolean {
        return name.isNullOrEmpty().not()
    }
}
