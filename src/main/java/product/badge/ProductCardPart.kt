package product.badge

/** The parts of a product card's metadata, for ZProductCardMetadata.getViewIndex. */
enum class ProductCardPart {
    BRAND,
    PRODUCT_NAME,
    OPTION,
    ORIGIN_PRICE,
    DISCOUNTED_PRICE,
    DISCOUNTED_SOLD_OUT,
    EXPRESS,
    BADGE,
    REVIEW,
}
