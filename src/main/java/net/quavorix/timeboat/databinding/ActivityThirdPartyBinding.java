/*
 * Binds the views of the activity_third_party layout to typed fields, so callers can reach them
 * without doing their own lookups. Callers either inflate the layout, which passes the new root on
 * to bind, or call bind on a root they already hold. bind checks each required child in a fixed
 * order and builds an instance only when all of them are present. The title bar is an included
 * layout, held as its own CommonTitleBarBinding rather than as a plain view. The constructor is
 * private and every field is final, so bind is the only way to get a fully populated instance.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

public final class ActivityThirdPartyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to ConstraintLayout, so a layout whose root
   * is another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView thirdPartyAppicon;

  @NonNull
  public final TextView thirdPartyAppname;

  @NonNull
  public final Button thirdPartyBtnUnbind;

  @NonNull
  public final ImageView thirdPartyIconRight;

  @NonNull
  public final ConstraintLayout thirdPartyLayout;

  @NonNull
  public final TextView thirdPartyStatus;

  /**
   * The included view was passed to CommonTitleBarBinding.bind, so its children are reached
   * through this object rather than through a raw view.
   */
  @NonNull
  public final CommonTitleBarBinding thirdPartyTitle;

  private ActivityThirdPartyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView thirdPartyAppicon, @NonNull TextView thirdPartyAppname,
      @NonNull Button thirdPartyBtnUnbind, @NonNull ImageView thirdPartyIconRight,
      @NonNull ConstraintLayout thirdPartyLayout, @NonNull TextView thirdPartyStatus,
      @NonNull CommonTitleBarBinding thirdPartyTitle) {
    this.rootView = rootView;
    this.thirdPartyAppicon = thirdPartyAppicon;
    this.thirdPartyAppname = thirdPartyAppname;
    this.thirdPartyBtnUnbind = thirdPartyBtnUnbind;
    this.thirdPartyIconRight = thirdPartyIconRight;
    this.thirdPartyLayout = thirdPartyLayout;
    this.thirdPartyStatus = thirdPartyStatus;
    this.thirdPartyTitle = thirdPartyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root is neither attached nor given layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so that the root's
    // layout params are built for it. Attaching is done by hand, so parent must be non-null
    // whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_third_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdPartyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the constructor call and falls through to the throw below, with id still
    // holding the lookup that failed. Because the checks run in order, only the first missing view
    // is reported.
    missingId: {
      id = R.id.third_party_appicon;
      ImageView thirdPartyAppicon = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyAppicon == null) {
        break missingId;
      }

      id = R.id.third_party_appname;
      TextView thirdPartyAppname = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyAppname == null) {
        break missingId;
      }

      id = R.id.third_party_btn_unbind;
      Button thirdPartyBtnUnbind = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyBtnUnbind == null) {
        break missingId;
      }

      id = R.id.third_party_icon_right;
      ImageView thirdPartyIconRight = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyIconRight == null) {
        break missingId;
      }

      id = R.id.third_party_layout;
      ConstraintLayout thirdPartyLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyLayout == null) {
        break missingId;
      }

      id = R.id.third_party_status;
      TextView thirdPartyStatus = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyStatus == null) {
        break missingId;
      }

      id = R.id.third_party_title;
      View thirdPartyTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyTitle == null) {
        break missingId;
      }
      // The title bar's own children are bound here, and anything this call throws passes straight
      // out of bind.
      CommonTitleBarBinding binding_thirdPartyTitle = CommonTitleBarBinding.bind(thirdPartyTitle);

      return new ActivityThirdPartyBinding((ConstraintLayout) rootView, thirdPartyAppicon,
          thirdPartyAppname, thirdPartyBtnUnbind, thirdPartyIconRight, thirdPartyLayout,
          thirdPartyStatus, binding_thirdPartyTitle);
    }
    // For example, if third_party_status is absent, id is R.id.third_party_status and the message
    // ends with its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
