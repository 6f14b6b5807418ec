/*
 * Card parts implement this to report whether they have content to show.
 */
package app.product.card

interface ProductCardItem {
    fun isValid(): Boolean
}
