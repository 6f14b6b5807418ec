package product.badge

/** A product card's theme, by the index of the zProductCardTheme attribute. */
enum class ProductCardTheme {
    DEFAULT,
    SELECTED,
}
