package util

/** Order of a left value against a right one: ascending when left < right, descending when left > right. */
enum class ComparisonResult {
    ORDERED_ASCENDING,
    ORDERED_SAME,
    ORDERED_DESCENDING,
}
