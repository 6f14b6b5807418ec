/*
 * Holds direct references to four views of a message dialog layout and to the root they were found
 * under. bind looks each view up by id under a given root and fails on the first one that is
 * absent. inflate first inflates a layout into a required parent and then binds against that
 * parent, so getRoot returns the parent itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.config.ViewIds;
import app.resources.LayoutIds;

public final class MessageDialogBinding implements ViewBinding {
    public final View root;
    @NonNull
    public final FrameLayout flBtnContainer;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTitle;

    public MessageDialogBinding(@NonNull View root,
        @NonNull FrameLayout flBtnContainer,
        @NonNull ImageView ivImage,
        @NonNull TextView tvMessage,
        @NonNull TextView tvTitle) {
        this.root = root;
        this.flBtnContainer = flBtnContainer;
        this.ivImage = ivImage;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static MessageDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to the shared error path below. On
        // success, the return inside the block exits before that path is reached.
        missingId: {
            id = ViewIds.flBtnContainer;
            FrameLayout flBtnContainer = ViewBindings.findChildViewById(rootView, id);
            if (flBtnContainer == null) {
                break missingId;
            }

            id = ViewIds.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = ViewIds.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = ViewIds.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new MessageDialogBinding(rootView, flBtnContainer, ivImage, tvMessage, tvTitle);
        }
        // id still holds the id whose lookup failed, so the message names that view. For example,
        // if tvMessage is absent, flBtnContainer and ivImage were already found and the name of
        // ViewIds.tvMessage is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent, which is why bind is then
        // called on parent rather than on a separately returned view.
        inflater.inflate(LayoutIds.z_empty_view, parent);
        return bind(parent);
    }
}
