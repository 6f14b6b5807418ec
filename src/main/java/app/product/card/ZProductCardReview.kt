/*
 * A review is valid when score is at least zero or count is non-empty.
 */
package app.product.card

public data class ZProductCardReview(
    val score: Float = -1f,
    val count: String = ""
): ProductCardItem {
    override fun isValid(): Boolean {
        return score >= 0f || count.isNotEmpty()
    }
}
