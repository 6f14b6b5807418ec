package app.ui.shape

/** The design system's corner radii, in dp. */
enum class CornerRadius(private val dp: Float) {
    RADIUS_2(2f);

    /** The radius in pixels of this device. */
    fun getPx(): Float = ui.metrics.getPx(dp).toFloat()
}
