/*
 * Binds the cancel_agree_activity layout: a TextView and an included title bar under a
 * RelativeLayout root. The title bar is wrapped in a CommonTitleBarBinding by calling its bind on
 * the included view. A failure either here or inside that nested bind ends in a
 * NullPointerException naming the view that was not found.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

public final class CancelAgreeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelAgreeBtn;

  /**
   * Nested binding rather than a View, giving typed access to the title bar's back arrow, name and
   * right-side views.
   */
  @NonNull
  public final CommonTitleBarBinding cancelTitleBar;

  /**
   * Private, so the only way to get an instance is through bind with all parts already resolved.
   */
  private CancelAgreeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelAgreeBtn, @NonNull CommonTitleBarBinding cancelTitleBar) {
    this.rootView = rootView;
    this.cancelAgreeBtn = cancelAgreeBtn;
    this.cancelTitleBar = cancelTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelAgreeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelAgreeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.cancel_agree_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelAgreeActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // Lookups stop at the first failure. For example, if cancel_agree_btn is absent, the title bar
    // is never searched and id still holds cancel_agree_btn.
    missingId: {
      id = R.id.cancel_agree_btn;
      TextView cancelAgreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelAgreeBtn == null) {
        break missingId;
      }

      id = R.id.cancel_title_bar;
      View cancelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (cancelTitleBar == null) {
        break missingId;
      }
      // Throws its own NullPointerException naming a title bar child if that bar lacks one of its
      // four views.
      CommonTitleBarBinding binding_cancelTitleBar = CommonTitleBarBinding.bind(cancelTitleBar);

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new CancelAgreeActivityBinding((RelativeLayout) rootView, cancelAgreeBtn,
          binding_cancelTitleBar);
    }
    // Reached only through a break; the message carries the full resource name of the ID that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
