/*
 * Decoration text with an optional color and an optional HTML string; the text defaults to empty.
 */
package app.product.card

data class ZDecorationTextInfo(
    val text: CharSequence = "",
    val color: CardColor? = null,
    val html: String? = null,
)
