/*
 * Wraps a card color either as a direct color value or as a color resource id.
 */
package app.product.card

sealed class CardColor {
    data class Color(
        val color: Int,
    ) : CardColor()

    data class ColorRes(
        val colorRes: Int,
    ) : CardColor()
}
