/*
 * Binds the dialog_height_layout layout: a ShapeTextView, a StringScrollPicker, a unit TextView
 * and a plain View under a ConstraintLayout root. Each inflate overload passes its root to bind.
 * bind finds the four children by ID in order and constructs the binding only when all are
 * present. Here the resource IDs are camel-case and match the field names exactly.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bonlala.widget.view.StringScrollPicker;
import com.hjq.shape.view.ShapeTextView;

import net.quavorix.timeboat.R;

public final class DialogHeightLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView dialogHeightBorderTv;

  /**
   * Typed as StringScrollPicker from an external widget library, so the view with this ID must be
   * one.
   */
  @NonNull
  public final StringScrollPicker dialogHeightPick;

  @NonNull
  public final TextView dialogHeightUnitTv;

  /**
   * Held as a plain View, so any view type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View midView;

  /**
   * Private, so instances come only from bind once every child has been found.
   */
  private DialogHeightLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView dialogHeightBorderTv,
      @NonNull StringScrollPicker dialogHeightPick, @NonNull TextView dialogHeightUnitTv,
      @NonNull View midView) {
    this.rootView = rootView;
    this.dialogHeightBorderTv = dialogHeightBorderTv;
    this.dialogHeightPick = dialogHeightPick;
    this.dialogHeightUnitTv = dialogHeightUnitTv;
    this.midView = midView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned for bind; when attachToParent
    // is true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_height_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeightLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // Lookup order is fixed, so a break reports the first absent ID. For example, if
    // dialogHeightUnitTv is absent, the border text and picker were found, midView is never
    // searched, and the message names dialogHeightUnitTv.
    missingId: {
      id = R.id.dialogHeightBorderTv;
      ShapeTextView dialogHeightBorderTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeightBorderTv == null) {
        break missingId;
      }

      id = R.id.dialogHeightPick;
      StringScrollPicker dialogHeightPick = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeightPick == null) {
        break missingId;
      }

      id = R.id.dialogHeightUnitTv;
      TextView dialogHeightUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeightUnitTv == null) {
        break missingId;
      }

      id = R.id.midView;
      View midView = ViewBindings.findChildViewById(rootView, id);
      if (midView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new DialogHeightLayoutBinding((ConstraintLayout) rootView, dialogHeightBorderTv,
          dialogHeightPick, dialogHeightUnitTv, midView);
    }
    // Reached only through a break; the message carries the full resource name of the ID held in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
