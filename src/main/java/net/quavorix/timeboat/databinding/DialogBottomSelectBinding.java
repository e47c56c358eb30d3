/*
 * Binds the dialog_bottom_select layout: a ShapeTextView and two TextViews inside a LinearLayout
 * root. Both inflate overloads end in bind. bind resolves the three children by ID in a fixed
 * order and returns a binding only when all exist, otherwise throwing with the name of the first
 * absent ID.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import net.quavorix.timeboat.R;

public final class DialogBottomSelectBinding implements ViewBinding {
  /**
   * Root of the layout, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ShapeTextView, a view class from an external shape library, so the view with this ID
   * must be of that class.
   */
  @NonNull
  public final ShapeTextView dialogBottomSelectCancel;

  @NonNull
  public final TextView dialogBottomSelectItem1;

  @NonNull
  public final TextView dialogBottomSelectItem2;

  /**
   * Private, so callers obtain instances only via bind or inflate.
   */
  private DialogBottomSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView dialogBottomSelectCancel, @NonNull TextView dialogBottomSelectItem1,
      @NonNull TextView dialogBottomSelectItem2) {
    this.rootView = rootView;
    this.dialogBottomSelectCancel = dialogBottomSelectCancel;
    this.dialogBottomSelectItem1 = dialogBottomSelectItem1;
    this.dialogBottomSelectItem2 = dialogBottomSelectItem2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the parent, which must be non-null when attachToParent is
    // true, gets the root through addView afterwards.
    View root = inflater.inflate(R.layout.dialog_bottom_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // Searches stop at the first null. For example, if only dialog_bottom_select_item_2 is absent,
    // the cancel view and item 1 are found first, then the break leaves id set to
    // dialog_bottom_select_item_2.
    missingId: {
      id = R.id.dialog_bottom_select_cancel;
      ShapeTextView dialogBottomSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomSelectCancel == null) {
        break missingId;
      }

      id = R.id.dialog_bottom_select_item_1;
      TextView dialogBottomSelectItem1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomSelectItem1 == null) {
        break missingId;
      }

      id = R.id.dialog_bottom_select_item_2;
      TextView dialogBottomSelectItem2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomSelectItem2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogBottomSelectBinding((LinearLayout) rootView, dialogBottomSelectCancel,
          dialogBottomSelectItem1, dialogBottomSelectItem2);
    }
    // Reached only through a break; the resource name makes the exception message readable rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
