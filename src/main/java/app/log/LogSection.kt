package app.log

/**
 * The screen area that holds a logged object.
 */
enum class LogSection {
    HOME_TAB,
    TOP_BAR,
}
