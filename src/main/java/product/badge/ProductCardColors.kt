package product.badge

import android.content.Context
import android.text.Spanned
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.product.card.CardColor

/** The colour value of a card colour: the raw value, or the colour resource's value. */
@ColorInt
fun Context.getZProductCardColor(color: CardColor): Int = when (color) {
    is CardColor.Color -> color.color
    is CardColor.ColorRes -> ContextCompat.getColor(this, color.colorRes)
}

/** The text of an html string with its markup applied. */
fun String.toHtmlSpanned(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
