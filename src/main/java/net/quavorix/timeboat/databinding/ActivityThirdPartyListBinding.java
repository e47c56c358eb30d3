/*
 * Binds the views of the activity_third_party_list layout, whose root is a LinearLayout, to typed
 * fields. Inflation creates the root and hands it to bind. bind looks up the Google Fit icon, its
 * row and the included title bar in that order, and throws naming the first one that is missing.
 * The title bar is wrapped in its own CommonTitleBarBinding, so its children are reached through
 * that object.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

public final class ActivityThirdPartyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView thirdPartyIconGooglefit;

  @NonNull
  public final ConstraintLayout thirdPartyListGooglefit;

  /**
   * Holds the binding of the included title bar, not the bar's view itself.
   */
  @NonNull
  public final CommonTitleBarBinding thirdPartyListTitle;

  private ActivityThirdPartyListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView thirdPartyIconGooglefit,
      @NonNull ConstraintLayout thirdPartyListGooglefit,
      @NonNull CommonTitleBarBinding thirdPartyListTitle) {
    this.rootView = rootView;
    this.thirdPartyIconGooglefit = thirdPartyIconGooglefit;
    this.thirdPartyListGooglefit = thirdPartyListGooglefit;
    this.thirdPartyListTitle = thirdPartyListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdPartyListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root comes back detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdPartyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and attaching is done afterwards by
    // hand. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_third_party_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdPartyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // findChildViewById searches below rootView, not rootView itself, so none of these ids can be
    // matched by the root.
    missingId: {
      id = R.id.third_party_icon_googlefit;
      ImageView thirdPartyIconGooglefit = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyIconGooglefit == null) {
        break missingId;
      }

      id = R.id.third_party_list_googlefit;
      ConstraintLayout thirdPartyListGooglefit = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyListGooglefit == null) {
        break missingId;
      }

      id = R.id.third_party_list_title;
      View thirdPartyListTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyListTitle == null) {
        break missingId;
      }
      // Any exception from binding the title bar's children passes out of this method unchanged.
      CommonTitleBarBinding binding_thirdPartyListTitle = CommonTitleBarBinding.bind(thirdPartyListTitle);

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws a
      // ClassCastException here, but only after all three lookups have passed.
      return new ActivityThirdPartyListBinding((LinearLayout) rootView, thirdPartyIconGooglefit,
          thirdPartyListGooglefit, binding_thirdPartyListTitle);
    }
    // Reached only through a break, so id names the first view that was not found, for example
    // R.id.third_party_list_title if the title bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
