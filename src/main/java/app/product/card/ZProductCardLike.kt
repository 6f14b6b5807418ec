/*
 * Like control state, unselected, enabled and visible unless set otherwise.
 */
package app.product.card

data class ZProductCardLike(val isSelected: Boolean = false, val isEnable: Boolean = true, val isVisible: Boolean = true)
