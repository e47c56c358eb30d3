/*
 * Binds the settings screen layout to typed references for an info list, two buttons and a
 * toolbar; the layout's root is a ConstraintLayout. inflate builds the tree from the layout
 * resource, optionally attaches it, and calls bind. bind resolves the four children in a fixed
 * order. It either returns a binding with every field set or throws a NullPointerException naming
 * the first child it could not find.
 */
package com.tordalia.sdk.support.debugger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.tordalia.sdk.support.debugger.R;

public final class RtkDebuggerActivitySettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ListView infoList;

  @NonNull
  public final MaterialButton openSettingsButton;

  @NonNull
  public final MaterialButton requestPermissionButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Keeps the views exactly as passed; only bind checks that each one was found under the root.
   */
  public RtkDebuggerActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView infoList, @NonNull MaterialButton openSettingsButton,
      @NonNull MaterialButton requestPermissionButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.infoList = infoList;
    this.openSettingsButton = openSettingsButton;
    this.requestPermissionButton = requestPermissionButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtkDebuggerActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtkDebuggerActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(LayoutInflater) reaches here with a null parent and false, so the root gets no
    // parent layout params and is not attached. A non-null parent only lends its layout params,
    // and attaching is left to addView so that root remains the layout's own root.
    View root = inflater.inflate(R.layout.rtk_debugger_activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtkDebuggerActivitySettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.infoList;
      // Children are looked up below rootView only, so a view with this id elsewhere in the window
      // is not found.
      ListView infoList = ViewBindings.findChildViewById(rootView, id);
      if (infoList == null) {
        break missingId;
      }

      id = R.id.openSettingsButton;
      MaterialButton openSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (openSettingsButton == null) {
        break missingId;
      }

      id = R.id.requestPermissionButton;
      MaterialButton requestPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (requestPermissionButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new RtkDebuggerActivitySettingsBinding((ConstraintLayout) rootView, infoList,
          openSettingsButton, requestPermissionButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
