/*
 * Binds the common_title_bar layout: a back arrow, a title TextView, a right-side icon and
 * right-side text under a RelativeLayout root. AllSportDataActivityBinding and
 * CancelAgreeActivityBinding call this bind on their included title bar view and keep the result
 * as a field. A child missing here therefore surfaces as an exception from their bind too.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

public final class CommonTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain ImageView type, so any ImageView subclass with this ID passes the lookup.
   */
  @NonNull
  public final ImageView titleBarBackArrow;

  @NonNull
  public final TextView titleBarName;

  /**
   * Declared as AppCompatImageView, narrower than the back arrow's ImageView, so the view with
   * this ID must be an AppCompatImageView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView titleBarRightIcon;

  @NonNull
  public final TextView titleBarRightTxt;

  /**
   * Private, so instances come only from bind once all four children are known to be non-null.
   */
  private CommonTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView titleBarBackArrow, @NonNull TextView titleBarName,
      @NonNull AppCompatImageView titleBarRightIcon, @NonNull TextView titleBarRightTxt) {
    this.rootView = rootView;
    this.titleBarBackArrow = titleBarBackArrow;
    this.titleBarName = titleBarName;
    this.titleBarRightIcon = titleBarRightIcon;
    this.titleBarRightTxt = titleBarRightTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, for callers that attach the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated root itself is returned and later passed to bind; a
    // true attachToParent then adds it to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.common_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // id is reassigned before every lookup, so a break leaves the first failure in it. For
    // example, if title_bar_right_icon is absent, the back arrow and name have been found,
    // title_bar_right_txt is never searched, and the message names title_bar_right_icon.
    missingId: {
      id = R.id.title_bar_back_arrow;
      ImageView titleBarBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBackArrow == null) {
        break missingId;
      }

      id = R.id.title_bar_name;
      TextView titleBarName = ViewBindings.findChildViewById(rootView, id);
      if (titleBarName == null) {
        break missingId;
      }

      id = R.id.title_bar_right_icon;
      AppCompatImageView titleBarRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightIcon == null) {
        break missingId;
      }

      id = R.id.title_bar_right_txt;
      TextView titleBarRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout, including an
      // included title bar whose root is some other type.
      return new CommonTitleBarBinding((RelativeLayout) rootView, titleBarBackArrow, titleBarName,
          titleBarRightIcon, titleBarRightTxt);
    }
    // Reached only through a break; getResourceName gives the package:type/entry string used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
