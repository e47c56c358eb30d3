/*
 * Binds the ui_dialog layout, whose root is a CardView containing a title, a LinearLayout
 * container, a divider line and cancel and confirm text views in a button row. inflate builds the
 * tree, and bind resolves six children in a fixed order, also exposing the root card a second time
 * as parentBgLayout. Any missing child stops binding with a NullPointerException naming it.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bonlala.widget.view.SmartTextView;

import net.quavorix.timeboat.R;

public final class UiDialogBinding implements ViewBinding {
  /**
   * The root is typed CardView, so getRoot returns a CardView rather than a plain layout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout commBtnLayout;

  @NonNull
  public final LinearLayout llUiContainer;

  /**
   * Holds the same object as rootView; both names reach one CardView.
   */
  @NonNull
  public final CardView parentBgLayout;

  @NonNull
  public final TextView tvUiCancel;

  @NonNull
  public final TextView tvUiConfirm;

  @NonNull
  public final SmartTextView tvUiTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vUiLine;

  private UiDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout commBtnLayout,
      @NonNull LinearLayout llUiContainer, @NonNull CardView parentBgLayout,
      @NonNull TextView tvUiCancel, @NonNull TextView tvUiConfirm,
      @NonNull SmartTextView tvUiTitle, @NonNull View vUiLine) {
    this.rootView = rootView;
    this.commBtnLayout = commBtnLayout;
    this.llUiContainer = llUiContainer;
    this.parentBgLayout = parentBgLayout;
    this.tvUiCancel = tvUiCancel;
    this.tvUiConfirm = tvUiConfirm;
    this.tvUiTitle = tvUiTitle;
    this.vUiLine = vUiLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only provides layout params; adding happens
    // next and requires a non-null parent.
    View root = inflater.inflate(R.layout.ui_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in field order, commBtnLayout first, and id tracks the current one so
    // the message names the first missing view.
    missingId: {
      id = R.id.commBtnLayout;
      LinearLayout commBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (commBtnLayout == null) {
        break missingId;
      }

      id = R.id.ll_ui_container;
      LinearLayout llUiContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUiContainer == null) {
        break missingId;
      }

      // The root is used directly as parentBgLayout, not looked up; a root that is not a CardView
      // throws ClassCastException here.
      CardView parentBgLayout = (CardView) rootView;

      id = R.id.tv_ui_cancel;
      TextView tvUiCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      TextView tvUiConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      SmartTextView tvUiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUiTitle == null) {
        break missingId;
      }

      id = R.id.v_ui_line;
      View vUiLine = ViewBindings.findChildViewById(rootView, id);
      if (vUiLine == null) {
        break missingId;
      }

      return new UiDialogBinding((CardView) rootView, commBtnLayout, llUiContainer, parentBgLayout,
          tvUiCancel, tvUiConfirm, tvUiTitle, vUiLine);
    }
    // The failed id's resource name is joined onto the message so the missing view can be found in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
