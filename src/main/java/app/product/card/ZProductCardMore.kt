/*
 * Marks the card's more entry, valid only when enable is true.
 */
package app.product.card

/**
 * 商品卡-更多
 */
public data class ZProductCardMore(
    val enable: Boolean = false
): ProductCardItem {
    override fun isValid(): Boolean {
        return enable
    }
}
