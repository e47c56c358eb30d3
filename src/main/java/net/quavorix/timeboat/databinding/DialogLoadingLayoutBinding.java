/*
 * Binds the dialog_loading_layout layout: a TextView and an ImageView under a ConstraintLayout
 * root. bind checks the text view first and then the image. It returns the binding only when both
 * exist; otherwise it throws a NullPointerException naming whichever ID it was checking when the
 * lookup failed.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

public final class DialogLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogLoadingContent;

  /**
   * Plain ImageView type, so any ImageView subclass with this ID is accepted.
   */
  @NonNull
  public final ImageView dialogLoadingImgAnim;

  /**
   * Private, so the only route to an instance is bind after both lookups succeed.
   */
  private DialogLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogLoadingContent, @NonNull ImageView dialogLoadingImgAnim) {
    this.rootView = rootView;
    this.dialogLoadingContent = dialogLoadingContent;
    this.dialogLoadingImgAnim = dialogLoadingImgAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, for callers that attach the root later or use it as a dialog content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root; attaching by hand afterwards
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // With two lookups, a break reports dialog_loading_content if the text view is absent,
    // otherwise dialog_loading_img_anim.
    missingId: {
      id = R.id.dialog_loading_content;
      TextView dialogLoadingContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingContent == null) {
        break missingId;
      }

      id = R.id.dialog_loading_img_anim;
      ImageView dialogLoadingImgAnim = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingImgAnim == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogLoadingLayoutBinding((ConstraintLayout) rootView, dialogLoadingContent,
          dialogLoadingImgAnim);
    }
    // Reached only through a break; the full resource name replaces the numeric id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
