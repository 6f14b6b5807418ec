/*
 * Color chip described by an optional fill color, an optional border color and an optional image
 * URL.
 */
package app.product.card

data class ZProductCardColorChip(
    val color: CardColor? = null,
    val borderColor: CardColor? = null,
    val imageUrl: String? = null,
)
