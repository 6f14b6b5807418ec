/*
 * Holds typed references to thirty views of a product card metadata layout, plus the root they
 * belong to, so callers reach each view without repeated lookups. bind is the checked path: it
 * looks up every view by id under a root, in field order, and throws on the first one absent.
 * inflate inflates the layout into a required parent and binds against that parent, so the parent
 * becomes the root. The constructor takes views that were already found and checks nothing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.pelribex.design.ks_components.divider.KSDivider;
import com.pelribex.design.z_components.container.decoration.ZDecorationContainerView;

import app.config.ViewIds;
import app.resources.LayoutIds;

/**
 * Implementing ViewBinding lets code written against that interface reach the layout's root
 * through getRoot without knowing this concrete type.
 */
public final class ProductCardMetadataBinding implements ViewBinding {
    /**
     * Holds whatever view was given to bind. When the binding is built through inflate, this is
     * the parent ViewGroup, not a view created by the inflation.
     */
    public final View root;
    @NonNull
    public final TextView badgeAd;
    /**
     * Barrier is a ConstraintLayout helper that takes its position from the views it references.
     * It is still found by id like any other view, so a layout without it makes bind throw.
     */
    @NonNull
    public final Barrier barrierStart;
    @NonNull
    public final LinearLayout colorChipContainer;
    @NonNull
    public final ZDecorationContainerView dcBrandBadge;
    @NonNull
    public final LinearLayout expressBadgeContainer;
    @NonNull
    public final ConstraintLayout groupBrand;
    @NonNull
    public final LinearLayout groupDiscountedPrice;
    @NonNull
    public final LinearLayout groupExpress;
    @NonNull
    public final ConstraintLayout groupOption;
    @NonNull
    public final LinearLayout groupOriginPrice;
    @NonNull
    public final LinearLayout groupReview;
    @NonNull
    public final ImageView ivProductMore;
    @NonNull
    public final ImageView ivPromotionBadge;
    @NonNull
    public final Barrier leftBarrierOfMore;
    @NonNull
    public final LinearLayout llOptionContainer;
    /**
     * FlexboxLayout wraps its children onto further lines when they do not fit across, so children
     * placed here may span several rows.
     */
    @NonNull
    public final FlexboxLayout metadataBadgeContainer;
    @NonNull
    public final Barrier optionHorizontalBarrier;
    @NonNull
    public final KSDivider optionVerticalDivider;
    @NonNull
    public final LinearLayout priceEmblemContainer;
    @NonNull
    public final TextView tvBrandName;
    @NonNull
    public final TextView tvDiscountPercentage;
    @NonNull
    public final TextView tvDiscountedPrice;
    @NonNull
    public final TextView tvExpress;
    @NonNull
    public final TextView tvOption;
    @NonNull
    public final TextView tvOptionAmount;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvPromotionBadge;
    @NonNull
    public final TextView tvReviewFomo;
    @NonNull
    public final TextView tvReviewScore;
    @NonNull
    public final TextView tvSoldOut;

    public ProductCardMetadataBinding(@NonNull View root,
        @NonNull TextView badgeAd,
        @NonNull Barrier barrierStart,
        @NonNull LinearLayout colorChipContainer,
        @NonNull ZDecorationContainerView dcBrandBadge,
        @NonNull LinearLayout expressBadgeContainer,
        @NonNull ConstraintLayout groupBrand,
        @NonNull LinearLayout groupDiscountedPrice,
        @NonNull LinearLayout groupExpress,
        @NonNull ConstraintLayout groupOption,
        @NonNull LinearLayout groupOriginPrice,
        @NonNull LinearLayout groupReview,
        @NonNull ImageView ivProductMore,
        @NonNull ImageView ivPromotionBadge,
        @NonNull Barrier leftBarrierOfMore,
        @NonNull LinearLayout llOptionContainer,
        @NonNull FlexboxLayout metadataBadgeContainer,
        @NonNull Barrier optionHorizontalBarrier,
        @NonNull KSDivider optionVerticalDivider,
        @NonNull LinearLayout priceEmblemContainer,
        @NonNull TextView tvBrandName,
        @NonNull TextView tvDiscountPercentage,
        @NonNull TextView tvDiscountedPrice,
        @NonNull TextView tvExpress,
        @NonNull TextView tvOption,
        @NonNull TextView tvOptionAmount,
        @NonNull TextView tvProductName,
        @NonNull TextView tvPromotionBadge,
        @NonNull TextView tvReviewFomo,
        @NonNull TextView tvReviewScore,
        @NonNull TextView tvSoldOut) {
        this.root = root;
        this.badgeAd = badgeAd;
        this.barrierStart = barrierStart;
        this.colorChipContainer = colorChipContainer;
        this.dcBrandBadge = dcBrandBadge;
        this.expressBadgeContainer = expressBadgeContainer;
        this.groupBrand = groupBrand;
        this.groupDiscountedPrice = groupDiscountedPrice;
        this.groupExpress = groupExpress;
        this.groupOption = groupOption;
        this.groupOriginPrice = groupOriginPrice;
        this.groupReview = groupReview;
        this.ivProductMore = ivProductMore;
        this.ivPromotionBadge = ivPromotionBadge;
        this.leftBarrierOfMore = leftBarrierOfMore;
        this.llOptionContainer = llOptionContainer;
        this.metadataBadgeContainer = metadataBadgeContainer;
        this.optionHorizontalBarrier = optionHorizontalBarrier;
        this.optionVerticalDivider = optionVerticalDivider;
        this.priceEmblemContainer = priceEmblemContainer;
        this.tvBrandName = tvBrandName;
        this.tvDiscountPercentage = tvDiscountPercentage;
        this.tvDiscountedPrice = tvDiscountedPrice;
        this.tvExpress = tvExpress;
        this.tvOption = tvOption;
        this.tvOptionAmount = tvOptionAmount;
        this.tvProductName = tvProductName;
        this.tvPromotionBadge = tvPromotionBadge;
        this.tvReviewFomo = tvReviewFomo;
        this.tvReviewScore = tvReviewScore;
        this.tvSoldOut = tvSoldOut;
    }

    /**
     * Returns the stored root unchanged. After inflate this is the parent that was passed in,
     * which may also hold other children.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Looks up all thirty views under rootView one after another and builds the binding only if
     * every lookup succeeds. Lookups stop at the first null, so the thrown message names only that
     * view even when several are absent.
     */
    @NonNull
    public static ProductCardMetadataBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup just failed; the error path below turns that id into a name.
        int id;
        // Each null check breaks out of this block to the shared throw below. The only normal exit
        // is the return at the block's end.
        missingId: {
            id = ViewIds.badgeAd;
            // findChildViewById returns a generic type inferred from this assignment, so the cast
            // to TextView happens here. A view with this id but of another class raises
            // ClassCastException instead of reaching the null check.
            TextView badgeAd = ViewBindings.findChildViewById(rootView, id);
            if (badgeAd == null) {
                break missingId;
            }

            id = ViewIds.barrierStart;
            Barrier barrierStart = ViewBindings.findChildViewById(rootView, id);
            if (barrierStart == null) {
                break missingId;
            }

            id = ViewIds.colorChipContainer;
            LinearLayout colorChipContainer = ViewBindings.findChildViewById(rootView, id);
            if (colorChipContainer == null) {
                break missingId;
            }

            id = ViewIds.dcBrandBadge;
            ZDecorationContainerView dcBrandBadge = ViewBindings.findChildViewById(rootView, id);
            if (dcBrandBadge == null) {
                break missingId;
            }

            id = ViewIds.expressBadgeContainer;
            LinearLayout expressBadgeContainer = ViewBindings.findChildViewById(rootView, id);
            if (expressBadgeContainer == null) {
                break missingId;
            }

            id = ViewIds.groupBrand;
            // groupBrand and groupOption are ConstraintLayout, while the other group fields are
            // LinearLayout. If the layout changes one of these container classes, the declared
            // type here must change with it, or the cast at this assignment fails.
            ConstraintLayout groupBrand = ViewBindings.findChildViewById(rootView, id);
            if (groupBrand == null) {
                break missingId;
            }

            id = ViewIds.groupDiscountedPrice;
            LinearLayout groupDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
            if (groupDiscountedPrice == null) {
                break missingId;
            }

            id = ViewIds.groupExpress;
            LinearLayout groupExpress = ViewBindings.findChildViewById(rootView, id);
            if (groupExpress == null) {
                break missingId;
            }

            id = ViewIds.groupOption;
            ConstraintLayout groupOption = ViewBindings.findChildViewById(rootView, id);
            if (groupOption == null) {
                break missingId;
            }

            id = ViewIds.groupOriginPrice;
            LinearLayout groupOriginPrice = ViewBindings.findChildViewById(rootView, id);
            if (groupOriginPrice == null) {
                break missingId;
            }

            id = ViewIds.groupReview;
            LinearLayout groupReview = ViewBindings.findChildViewById(rootView, id);
            if (groupReview == null) {
                break missingId;
            }

            id = ViewIds.ivProductMore;
            ImageView ivProductMore = ViewBindings.findChildViewById(rootView, id);
            if (ivProductMore == null) {
                break missingId;
            }

            id = ViewIds.ivPromotionBadge;
            ImageView ivPromotionBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivPromotionBadge == null) {
                break missingId;
            }

            id = ViewIds.leftBarrierOfMore;
            Barrier leftBarrierOfMore = ViewBindings.findChildViewById(rootView, id);
            if (leftBarrierOfMore == null) {
                break missingId;
            }

            id = ViewIds.llOptionContainer;
            LinearLayout llOptionContainer = ViewBindings.findChildViewById(rootView, id);
            if (llOptionContainer == null) {
                break missingId;
            }

            id = ViewIds.metadataBadgeContainer;
            FlexboxLayout metadataBadgeContainer = ViewBindings.findChildViewById(rootView, id);
            if (metadataBadgeContainer == null) {
                break missingId;
            }

            id = ViewIds.optionHorizontalBarrier;
            Barrier optionHorizontalBarrier = ViewBindings.findChildViewById(rootView, id);
            if (optionHorizontalBarrier == null) {
                break missingId;
            }

            id = ViewIds.optionVerticalDivider;
            KSDivider optionVerticalDivider = ViewBindings.findChildViewById(rootView, id);
            if (optionVerticalDivider == null) {
                break missingId;
            }

            id = ViewIds.priceEmblemContainer;
            LinearLayout priceEmblemContainer = ViewBindings.findChildViewById(rootView, id);
            if (priceEmblemContainer == null) {
                break missingId;
            }

            id = ViewIds.tvBrandName;
            TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandName == null) {
                break missingId;
            }

            id = ViewIds.tvDiscountPercentage;
            TextView tvDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountPercentage == null) {
                break missingId;
            }

            id = ViewIds.tvDiscountedPrice;
            TextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountedPrice == null) {
                break missingId;
            }

            id = ViewIds.tvExpress;
            TextView tvExpress = ViewBindings.findChildViewById(rootView, id);
            if (tvExpress == null) {
                break missingId;
            }

            id = ViewIds.tvOption;
            TextView tvOption = ViewBindings.findChildViewById(rootView, id);
            if (tvOption == null) {
                break missingId;
            }

            id = ViewIds.tvOptionAmount;
            TextView tvOptionAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionAmount == null) {
                break missingId;
            }

            id = ViewIds.tvProductName;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = ViewIds.tvPromotionBadge;
            TextView tvPromotionBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvPromotionBadge == null) {
                break missingId;
            }

            id = ViewIds.tvReviewFomo;
            TextView tvReviewFomo = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewFomo == null) {
                break missingId;
            }

            id = ViewIds.tvReviewScore;
            TextView tvReviewScore = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewScore == null) {
                break missingId;
            }

            id = ViewIds.tvSoldOut;
            // This is the last lookup; reaching the return below means all thirty references are
            // non-null.
            TextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
            if (tvSoldOut == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. There are twelve
            // TextView and eight LinearLayout parameters, so swapping two of the same type still
            // compiles but wires the wrong view to a field.
            return new ProductCardMetadataBinding(rootView, badgeAd, barrierStart,
                    colorChipContainer, dcBrandBadge, expressBadgeContainer, groupBrand,
                    groupDiscountedPrice, groupExpress, groupOption, groupOriginPrice, groupReview,
                    ivProductMore, ivPromotionBadge, leftBarrierOfMore, llOptionContainer,
                    metadataBadgeContainer, optionHorizontalBarrier, optionVerticalDivider,
                    priceEmblemContainer, tvBrandName, tvDiscountPercentage, tvDiscountedPrice,
                    tvExpress, tvOption, tvOptionAmount, tvProductName, tvPromotionBadge,
                    tvReviewFomo, tvReviewScore, tvSoldOut);
        }
        // getResourceName gives the full resource name in package:type/entry form, which is
        // readable in a crash report where the raw int would not be.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a missing tvSoldOut yields the fixed prefix plus the resource name of
        // ViewIds.tvSoldOut, which is reached only after all twenty-nine earlier lookups
        // succeeded.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ProductCardMetadataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, the two-argument inflate attaches the new views to parent and
        // returns parent, so there is no separate inflated root to keep.
        inflater.inflate(LayoutIds.z_product_card_metadata, parent);
        // Lookups run against parent, so ids are matched among all of parent's children, including
        // children that were present before this call.
        return bind(parent);
    }
}
