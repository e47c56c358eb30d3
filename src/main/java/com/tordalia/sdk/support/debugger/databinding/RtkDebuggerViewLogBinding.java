/*
 * Binds the log item layout to typed references; its MaterialCardView root wraps one text view.
 * inflate builds the tree, attaches it on request and hands it to bind. bind finds the text view
 * under the card and throws a NullPointerException naming its id if it is not there.
 */
package com.tordalia.sdk.support.debugger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tordalia.sdk.support.debugger.R;

public final class RtkDebuggerViewLogBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView tvLog;

  public RtkDebuggerViewLogBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView tvLog) {
    this.rootView = rootView;
    this.tvLog = tvLog;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RtkDebuggerViewLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card without a parent, so its layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtkDebuggerViewLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so root stays the card itself and
    // not the parent.
    View root = inflater.inflate(R.layout.rtk_debugger_view_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtkDebuggerViewLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required child if it is missing.
    int id;
    missingId: {
      id = R.id.tvLog;
      AppCompatTextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new RtkDebuggerViewLogBinding((MaterialCardView) rootView, tvLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
