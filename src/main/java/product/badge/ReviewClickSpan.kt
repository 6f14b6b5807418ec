package product.badge

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** The review score of a card: a tap on it is a tap on the card's [view]; the text keeps its look. */
class ReviewClickSpan(private val view: View) : ClickableSpan() {
    override fun onClick(widget: View) {
        view.performClick()
    }

    override fun updateDrawState(ds: TextPaint) = Unit
}
