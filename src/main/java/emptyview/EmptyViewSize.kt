package emptyview

/**
 * Sizes of [EmptyView], in the order of the `size` attribute's values (ZEmptyView styleable).
 */
enum class EmptyViewSize {
    SMALL,
    MEDIUM
}
