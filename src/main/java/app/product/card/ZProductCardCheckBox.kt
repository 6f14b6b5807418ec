/*
 * Checkbox state for a card: hidden, unchecked and enabled by default.
 */
package app.product.card

data class ZProductCardCheckBox(
    val isChecked: Boolean = false,
    val isEnable: Boolean = true,
    val isVisible: Boolean = false,
)
