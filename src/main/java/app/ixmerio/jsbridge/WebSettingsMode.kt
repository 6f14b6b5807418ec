package app.ixmerio.jsbridge

/** How much a web view may do: plain pages, pinch zoom, or zoom plus popup windows (window.open). */
enum class WebSettingsMode {
    SIMPLE,
    ZOOMABLE,
    ZOOMABLE_AND_MULTI_WINDOWS,
}
