/*
 * Binds the activity_cancle_agree_sure layout: the agree and cancel_agree_info texts, the
 * cancel_btn and sure_btn TextViews, a cancel_layout LinearLayout, an included title bar and a
 * check_box RadioButton, all under a RelativeLayout root. Every creation path ends in bind, which
 * walks the seven ids in a fixed order and turns the title bar container into a
 * CommonTitleBarBinding once it is found. The first missing id aborts the walk with a
 * NullPointerException naming it, so a partly filled instance is never returned.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

public final class ActivityCancleAgreeSureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView cancelAgreeInfo;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final CommonTitleBarBinding cancelTitleBar;

  /**
   * The view under check_box must be a RadioButton or a subclass; otherwise the typed assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RadioButton checkBox;

  @NonNull
  public final TextView sureBtn;

  private ActivityCancleAgreeSureBinding(@NonNull RelativeLayout rootView, @NonNull TextView agree,
      @NonNull TextView cancelAgreeInfo, @NonNull TextView cancelBtn,
      @NonNull LinearLayout cancelLayout, @NonNull CommonTitleBarBinding cancelTitleBar,
      @NonNull RadioButton checkBox, @NonNull TextView sureBtn) {
    this.rootView = rootView;
    this.agree = agree;
    this.cancelAgreeInfo = cancelAgreeInfo;
    this.cancelBtn = cancelBtn;
    this.cancelLayout = cancelLayout;
    this.cancelTitleBar = cancelTitleBar;
    this.checkBox = checkBox;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancleAgreeSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancleAgreeSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cancle_agree_sure, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancleAgreeSureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.cancel_agree_info;
      TextView cancelAgreeInfo = ViewBindings.findChildViewById(rootView, id);
      if (cancelAgreeInfo == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.cancel_title_bar;
      View cancelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (cancelTitleBar == null) {
        break missingId;
      }
      // Wraps the title bar container in its own binding right away, before the remaining lookups.
      CommonTitleBarBinding binding_cancelTitleBar = CommonTitleBarBinding.bind(cancelTitleBar);

      id = R.id.check_box;
      RadioButton checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw title bar view; the root must be a RelativeLayout,
      // or the cast throws ClassCastException.
      return new ActivityCancleAgreeSureBinding((RelativeLayout) rootView, agree, cancelAgreeInfo,
          cancelBtn, cancelLayout, binding_cancelTitleBar, checkBox, sureBtn);
    }
    // Example: if sure_btn is the only missing view, the six earlier lookups pass, id still holds
    // R.id.sure_btn, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
