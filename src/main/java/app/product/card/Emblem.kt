/*
 * Sealed emblem sources: drawable resource id, image URL, existing view, or styled text with
 * optional background and border.
 */
package app.product.card

sealed class Emblem {
    data class ResourceEmblem(val drawableRes: Int) : Emblem()

    data class UrlEmblem(val url: String) : Emblem()

    data class ViewEmblem(val view: android.view.View) : Emblem()

    data class StyledTextEmblem(
        val text: ZDecorationTextInfo?,
        val backgroundColor: CardColor?,
        val border: ZDecorationBorder?
    ) : Emblem()
}
