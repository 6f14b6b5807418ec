/*
 * Inflates the product card metadata layout once and exposes its views through the
 * ProductBadgeViews properties. Each property maps straight to one field of the binding and has no
 * logic of its own. The exception is originPriceView, which is always null. Callers work with the
 * views through the interface rather than through the binding.
 */
package product.badge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.ProductCardMetadataBinding
import com.google.android.flexbox.FlexboxLayout
import com.pelribex.design.z_components.container.decoration.ZDecorationContainerView

class BadgeViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) : ProductBadgeViews {
    /**
     * Created once at construction and shared by every property below, so reading a property again
     * returns the same view instance.
     */
    private val binding = ProductCardMetadataBinding.inflate(layoutInflater, parent)

    override val brandGroup: View
        get() = binding.groupBrand

    override val moreView: ImageView
        get() = binding.ivProductMore

    override val brandNameView: TextView
        get() = binding.tvBrandName

    override val brandBadgeContainer: ZDecorationContainerView
        get() = binding.dcBrandBadge

    override val expressGroup: View
        get() = binding.groupExpress

    override val expressTextView: TextView
        get() = binding.tvExpress

    override val optionGroup: View
        get() = binding.groupOption

    override val optionAmount: TextView
        get() = binding.tvOptionAmount

    override val optionTextView: TextView
        get() = binding.tvOption

    override val optionContainer: LinearLayout
        get() = binding.llOptionContainer

    override val optionVerticalDivider: View
        get() = binding.optionVerticalDivider

    /**
     * There is no separate original-price text view here, so callers get null and only the group
     * view below.
     */
    override val originPriceView: TextView?
        get() = null
    override val originPriceGroup: View
        get() = binding.groupOriginPrice

    override val discountedPriceGroup: View
        get() = binding.groupDiscountedPrice

    override val productNameView: TextView
        get() = binding.tvProductName

    override val promotionImageBadge: ImageView
        get() = binding.ivPromotionBadge

    override val promotionTextBadge: TextView
        get() = binding.tvPromotionBadge

    override val expressBadgeContainer: LinearLayout
        get() = binding.expressBadgeContainer

    override val reviewGroup: LinearLayout
        get() = binding.groupReview

    override val reviewTextView: TextView
        get() = binding.tvReviewScore

    override val fomoTextView: TextView
        get() = binding.tvReviewFomo

    override val discountedPriceView: TextView
        get() = binding.tvDiscountedPrice

    override val discountPercentageView: TextView
        get() = binding.tvDiscountPercentage

    override val adBadgeView: View
        get() = binding.badgeAd

    override val discountedSoldOutView: TextView
        get() = binding.tvSoldOut

    override val colorChipContainer: LinearLayout
        get() = binding.colorChipContainer

    /**
     * Its FlexboxLayout type matches the FlexboxLayout.LayoutParams that BadgeTextView.setTextInfo
     * assigns.
     */
    override val badgeContainer: FlexboxLayout
        get() = binding.metadataBadgeContainer

    override val discountedPriceEmblemContainer: LinearLayout
        get()  = binding.priceEmblemContainer
}
