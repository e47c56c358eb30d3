/*
 * Binds the item_dial_img_view layout, a LinearLayout root with two required children: a plain
 * View and an ImageView. The inflate overloads build the tree and pass its root to bind, which
 * throws if either child is absent. A returned binding therefore has both fields set.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

public final class ItemDialImgViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemDialCheckView;

  @NonNull
  public final ImageView itemDialImgView;

  private ItemDialImgViewBinding(@NonNull LinearLayout rootView, @NonNull View itemDialCheckView,
      @NonNull ImageView itemDialImgView) {
    this.rootView = rootView;
    this.itemDialCheckView = itemDialCheckView;
    this.itemDialImgView = itemDialImgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. Attaching follows
    // only on request, and a null parent then makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_dial_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialImgViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.itemDialCheckView;
      // The result is typed only as View, so a view of any class with this id satisfies the
      // lookup.
      View itemDialCheckView = ViewBindings.findChildViewById(rootView, id);
      if (itemDialCheckView == null) {
        break missingId;
      }

      id = R.id.itemDialImgView;
      ImageView itemDialImgView = ViewBindings.findChildViewById(rootView, id);
      if (itemDialImgView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ItemDialImgViewBinding((LinearLayout) rootView, itemDialCheckView, itemDialImgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
