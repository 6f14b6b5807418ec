package app.product.card

/** The metadata of one product card, part by part, as ZProductCardMetadata.setMetadata shows it. */
data class ProductCardData(
    val brand: ZProductCardBrand? = null,
    val productName: ZProductCardProductName? = null,
    val more: ZProductCardMore? = null,
    val option: ZProductCardOption? = null,
    val originPrice: ZProductCardOriginPrice? = null,
    val discountedPrice: ZProductCardDiscountedPrice? = null,
    val express: ZProductCardExpress? = null,
    val badges: List<Emblem>? = null,
    val badgesSmall: List<Emblem>? = null,
    val colorChips: List<ZProductCardColorChip>? = null,
    val review: ZProductCardReview? = null,
    val fomo: ZProductCardFomo? = null,
)
