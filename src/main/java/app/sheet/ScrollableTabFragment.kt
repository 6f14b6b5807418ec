package app.sheet

/** A tab page whose content can be scrolled back to the top when its tab is selected again. */
interface ScrollableTabFragment {
    /** True when the page scrolled. */
    fun scrollToTop(): Boolean

    fun currentTabPosition(): Int? = null
}
