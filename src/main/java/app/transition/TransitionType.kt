package app.transition

/** How a screen change animates: the entering screen's animation, then the leaving screen's. */
enum class TransitionType {
    None,
    EnterSlideLeftExitSlideLeft,
    EnterFadeInExitFadeOut,
}
