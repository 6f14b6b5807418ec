package app.product.card

/**
 * Sealed, so a `when` over emblem kinds must cover all four variants.
 */
sealed class Emblem {
    data class Resource(val drawableRes: Int) : Emblem()

    data class Url(val url: String) : Emblem()

    data class View(val view: android.view.View) : Emblem()

    data class TextInfo(
        val text: DecorationTextInfo?,
        val backgroundColor: CardColor?,
        val border: DecorationBorder?
    ) : Emblem()
}
