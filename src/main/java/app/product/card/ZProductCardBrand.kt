/*
 * Brand data for a product card, valid when it has a name, a non-empty badge list, or the ad flag
 * with no badges.
 */
package app.product.card

// Data class specific to product card brand information
data class ZProductCardBrand(
    val name: CharSequence = "",
    val brandBadges: List<Emblem>? = null,
    val brandBadgesSmall: List<Emblem>? = null,
    val isAd: Boolean = false,
) : ProductCardItem {
    fun isBadgeValid(): Boolean =
        !brandBadges.isNullOrEmpty()

    /**
     * True only when brandBadges is null or empty, so it never overlaps isBadgeValid.
     */
    fun isLegacyBadgeValid(): Boolean =
        brandBadges.isNullOrEmpty() && isAd

    fun isTextValid(): Boolean =
        name.isNotEmpty()

    override fun isValid(): Boolean =
        isTextValid() || isBadgeValid() || isLegacyBadgeValid()
}
