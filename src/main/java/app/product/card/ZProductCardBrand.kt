package app.product.card

// Data class specific to product card brand information
data class ZProductCardBrand(
    val name: CharSequence = "",
    val brandBadges: List<Emblem>? = null,
    val brandBadgesSmall: List<Emblem>? = null,
    val isAd: Boolean = false,
) : ProductCardItem {
    val isBadgeValid: Boolean
        get() = !brandBadges.isNullOrEmpty()

    /**
     * Only when brandBadges is null or empty and isAd is true.
     */
    val isLegacyBadgeValid: Boolean
        get() = brandBadges.isNullOrEmpty() && isAd

    val isTextValid: Boolean
        get() = name.isNotEmpty()

    /**
     * A non-empty name, any badge, or the ad flag suffices.
     */
    override val isValid: Boolean
        get() = isTextValid || isBadgeValid || isLegacyBadgeValid
}
