/*
 * Singleton ColorRes holding the sold-out dim color, visible only within this module.
 */
package app.product.card

import app.resources.ColorResources

internal object SoldOutColorRes : ColorRes(ColorResources.z_product_card_dim_sold_out)
