package search

/** How the tags of a short-form request combine: every tag (AND) or any tag (OR). */
enum class TagSearchOperator {
    AND,
    OR
}
