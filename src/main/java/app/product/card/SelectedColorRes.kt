/*
 * Singleton ColorRes holding the selected-state dim color for product cards.
 */
package app.product.card

import app.resources.ColorResources

internal object SelectedColorRes : ColorRes(ColorResources.z_product_card_dim_selected)
