/*
 * Sealed base pairing each product card dim state with one color resource id.
 */
package app.product.card

sealed class ColorRes(val colorRes: Int)
