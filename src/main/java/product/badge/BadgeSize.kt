package product.badge

/** The size of a product card, which sets its metadata's fonts, margins and badge heights. */
enum class BadgeSize {
    MEDIUM,
    SMALL,
    HORIZONTAL_SMALL,
    HORIZONTAL_MEDIUM,
}
