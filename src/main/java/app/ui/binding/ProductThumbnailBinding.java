/*
 * Holds references to nine views of a product thumbnail layout and to the root they sit under.
 * bind finds the views by id in a fixed order and throws, naming the first one absent. inflate
 * inflates the thumbnail layout into a required parent and binds against that parent, which then
 * serves as the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelribex.design.ks_components.button.check.KSCheckBox;
import com.pelribex.design.z_components.container.decoration.ZDecorationContainerView;

import app.config.ViewIds;
import app.resources.LayoutIds;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the views it
 * was built with, even if the view tree changes afterwards.
 */
public final class ProductThumbnailBinding implements ViewBinding {
    public final View root;
    @NonNull
    public final KSCheckBox cbSelected;
    @NonNull
    public final ZDecorationContainerView dcThumbnailNudge;
    @NonNull
    public final LinearLayout groupRanking;
    @NonNull
    public final AppCompatImageButton ibLike;
    @NonNull
    public final AppCompatImageView ivProduct;
    @NonNull
    public final LinearLayout llFluctutation;
    @NonNull
    public final ZDecorationContainerView thumbnailEmblemContainer;
    @NonNull
    public final TextView tvNudge;
    @NonNull
    public final TextView tvRanking;

    public ProductThumbnailBinding(@NonNull View root,
        @NonNull KSCheckBox cbSelected,
        @NonNull ZDecorationContainerView dcThumbnailNudge,
        @NonNull LinearLayout groupRanking,
        @NonNull AppCompatImageButton ibLike,
        @NonNull AppCompatImageView ivProduct,
        @NonNull LinearLayout llFluctutation,
        @NonNull ZDecorationContainerView thumbnailEmblemContainer,
        @NonNull TextView tvNudge,
        @NonNull TextView tvRanking) {
        this.root = root;
        this.cbSelected = cbSelected;
        this.dcThumbnailNudge = dcThumbnailNudge;
        this.groupRanking = groupRanking;
        this.ibLike = ibLike;
        this.ivProduct = ivProduct;
        this.llFluctutation = llFluctutation;
        this.thumbnailEmblemContainer = thumbnailEmblemContainer;
        this.tvNudge = tvNudge;
        this.tvRanking = tvRanking;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ProductThumbnailBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup, so the error path after the block can report which
        // view was missing.
        int id;
        missingId: {
            id = ViewIds.cbSelected;
            KSCheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
            if (cbSelected == null) {
                break missingId;
            }

            id = ViewIds.dcThumbnailNudge;
            ZDecorationContainerView dcThumbnailNudge = ViewBindings.findChildViewById(rootView, id);
            if (dcThumbnailNudge == null) {
                break missingId;
            }

            id = ViewIds.groupRanking;
            LinearLayout groupRanking = ViewBindings.findChildViewById(rootView, id);
            if (groupRanking == null) {
                break missingId;
            }

            id = ViewIds.ibLike;
            // The declared AppCompatImageButton type must match what the layout produces for this
            // id. The generic lookup casts on assignment, so a mismatch throws ClassCastException
            // rather than breaking to the error path.
            AppCompatImageButton ibLike = ViewBindings.findChildViewById(rootView, id);
            if (ibLike == null) {
                break missingId;
            }

            id = ViewIds.ivProduct;
            AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }

            id = ViewIds.llFluctutation;
            LinearLayout llFluctutation = ViewBindings.findChildViewById(rootView, id);
            if (llFluctutation == null) {
                break missingId;
            }

            id = ViewIds.thumbnailEmblemContainer;
            ZDecorationContainerView thumbnailEmblemContainer = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailEmblemContainer == null) {
                break missingId;
            }

            id = ViewIds.tvNudge;
            TextView tvNudge = ViewBindings.findChildViewById(rootView, id);
            if (tvNudge == null) {
                break missingId;
            }

            id = ViewIds.tvRanking;
            TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
            if (tvRanking == null) {
                break missingId;
            }

            // dcThumbnailNudge and thumbnailEmblemContainer share one type, groupRanking and
            // llFluctutation share another, and tvNudge and tvRanking are both TextView. Their
            // positions here must match the constructor parameters exactly, because a swap still
            // compiles.
            return new ProductThumbnailBinding(rootView, cbSelected, dcThumbnailNudge, groupRanking,
                    ibLike, ivProduct, llFluctutation, thumbnailEmblemContainer, tvNudge,
                    tvRanking);
        }
        // For example, if cbSelected and tvRanking were both absent, the break happens at
        // cbSelected, so only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Rejects a null parent with NullPointerException, inflates the thumbnail layout attached to
     * that parent, and then binds with parent as the root.
     */
    @NonNull
    public static ProductThumbnailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.z_product_card_thumbnail, parent);
        // Because the views were attached to parent, bind finds them among parent's children, and
        // getRoot later returns parent.
        return bind(parent);
    }
}
