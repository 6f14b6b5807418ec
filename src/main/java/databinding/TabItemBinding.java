/*
 * Binds the posty_text_tab_item layout. inflate always inflates unattached, adds the root itself
 * when asked, and hands the tree to bind. bind finds the badge image and the text by id and casts
 * the root to LinearLayout. A missing child makes bind throw a NullPointerException that names the
 * resource of the id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelribex.posty.R;

/** View binding for posty_text_tab_item, the sub tab item of TabItemView. */
public final class TabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTabBadge;

  @NonNull
  public final TextView tvTabText;

  private TabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTabBadge,
      @NonNull TextView tvTabText) {
    this.rootView = rootView;
    this.ivTabBadge = ivTabBadge;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the view is added by hand afterwards, parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.posty_text_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the missing view. The
    // badge is checked before the text.
    missingId: {
      id = R.id.ivTabBadge;
      ImageView ivTabBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivTabBadge == null) {
        break missingId;
      }

      id = R.id.tvTabText;
      TextView tvTabText = ViewBindings.findChildViewById(rootView, id);
      if (tvTabText == null) {
        break missingId;
      }

      return new TabItemBinding((LinearLayout) rootView, ivTabBadge, tvTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
