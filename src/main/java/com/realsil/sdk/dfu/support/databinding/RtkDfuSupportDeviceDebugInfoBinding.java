/*
 * Inflates the rtk_dfu_support_device_debug_info layout and holds its NestedScrollView root and a
 * single RecyclerView, mDebugInfoRecyclerView. Both inflate overloads route into bind, which finds
 * the RecyclerView by id and throws if it is absent. An instance therefore always holds a non-null
 * RecyclerView.
 */
package com.realsil.sdk.dfu.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.realsil.sdk.dfu.support.R;

public final class RtkDfuSupportDeviceDebugInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView mDebugInfoRecyclerView;

  private RtkDfuSupportDeviceDebugInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView mDebugInfoRecyclerView) {
    this.rootView = rootView;
    this.mDebugInfoRecyclerView = mDebugInfoRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RtkDfuSupportDeviceDebugInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtkDfuSupportDeviceDebugInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent without attaching supplies layout params while still returning the
    // layout's root for bind. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.rtk_dfu_support_device_debug_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtkDfuSupportDeviceDebugInfoBinding bind(@NonNull View rootView) {
    // With only one required view, a plain check stands in for the labeled block, and the id is
    // turned into its resource name only on failure.
    int id = R.id.mDebugInfoRecyclerView;
    RecyclerView mDebugInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (mDebugInfoRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the RecyclerView is found, so a wrong root type shows up as
    // ClassCastException rather than a missing-view error.
    return new RtkDfuSupportDeviceDebugInfoBinding((NestedScrollView) rootView, mDebugInfoRecyclerView);
  }
}
