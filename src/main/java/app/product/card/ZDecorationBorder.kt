/*
 * Border styling with an optional color and a width that defaults to zero.
 */
package app.product.card

data class ZDecorationBorder(
    val borderColor: CardColor? = null,
    val width: Float = 0f,
)
