/*
 * Exposes, as read-only properties, the views that make up a product card's metadata: brand,
 * express, option, prices, name, promotion and review badges, and the colour-chip and badge
 * containers. One implementation serves one card layout. The declared types fix what each member
 * can be used as, such as the FlexboxLayout that holds the badges.
 */
package product.badge

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.pelribex.design.z_components.container.decoration.ZDecorationContainerView

/** The views of a product card's metadata that ZProductCardMetadata fills; a layout may lack the nullable ones. */
interface ProductBadgeViews {
    val brandGroup: View
    val moreView: ImageView?
    val brandNameView: TextView
    val brandBadgeContainer: ZDecorationContainerView
    val expressGroup: View
    val expressTextView: TextView
    /**
     * Only optionGroup and optionTextView are nullable here, so a layout still has to supply
     * optionAmount, optionContainer and the divider.
     */
    val optionGroup: View?
    val optionAmount: TextView
    val optionTextView: TextView?
    val optionContainer: LinearLayout
    val optionVerticalDivider: View
    val originPriceView: TextView?
    val originPriceGroup: View
    val discountedPriceGroup: View
    val productNameView: TextView
    val promotionImageBadge: ImageView
    val promotionTextBadge: TextView
    val expressBadgeContainer: LinearLayout
    val reviewGroup: LinearLayout
    val reviewTextView: TextView
    val fomoTextView: TextView
    val discountedPriceView: TextView
    val discountPercentageView: TextView
    val adBadgeView: View
    val discountedSoldOutView: TextView
    val colorChipContainer: LinearLayout?
    val badgeContainer: FlexboxLayout
    val discountedPriceEmblemContainer: LinearLayout
}
