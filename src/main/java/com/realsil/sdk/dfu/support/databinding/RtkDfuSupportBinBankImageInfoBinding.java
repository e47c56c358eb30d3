/*
 * Inflates the rtk_dfu_support_bin_bank_image_info layout and holds its NestedScrollView root
 * together with a RecyclerView, a LinearLayout and four TextViews, all found by id. Callers reach
 * the views through public final fields and fill them in themselves; this class only inflates and
 * binds. Both inflate overloads funnel into bind, and bind is the only path to the private
 * constructor. An object is therefore produced only when all six children exist, and no field is
 * ever null.
 */
package com.realsil.sdk.dfu.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.realsil.sdk.dfu.support.R;

public final class RtkDfuSupportBinBankImageInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout tlSingleImage;

  @NonNull
  public final TextView tvFeature;

  @NonNull
  public final TextView tvImageSize;

  @NonNull
  public final TextView tvImageType;

  @NonNull
  public final TextView tvImageVersion;

  private RtkDfuSupportBinBankImageInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout tlSingleImage,
      @NonNull TextView tvFeature, @NonNull TextView tvImageSize, @NonNull TextView tvImageType,
      @NonNull TextView tvImageVersion) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.tlSingleImage = tlSingleImage;
    this.tvFeature = tvFeature;
    this.tvImageSize = tvImageSize;
    this.tvImageType = tvImageType;
    this.tvImageVersion = tvImageVersion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RtkDfuSupportBinBankImageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtkDfuSupportBinBankImageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the root, while attachToRoot
    // false makes the call return the root itself. A true attachToParent then adds it by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.rtk_dfu_support_bin_bank_image_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtkDfuSupportBinBankImageInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      // findChildViewById looks only through the children of rootView and returns null when none
      // of them carries the id. Each null breaks out of the block with that id still set.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tlSingleImage;
      // tlSingleImage is looked up as a LinearLayout, so its id must belong to a LinearLayout, or
      // a subclass of one, in the layout.
      LinearLayout tlSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (tlSingleImage == null) {
        break missingId;
      }

      id = R.id.tvFeature;
      TextView tvFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.tvImageSize;
      TextView tvImageSize = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSize == null) {
        break missingId;
      }

      id = R.id.tvImageType;
      TextView tvImageType = ViewBindings.findChildViewById(rootView, id);
      if (tvImageType == null) {
        break missingId;
      }

      id = R.id.tvImageVersion;
      TextView tvImageVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvImageVersion == null) {
        break missingId;
      }

      // Arguments follow the order of the lookups and of the constructor parameters. The root is
      // cast only here, after every child has been found.
      return new RtkDfuSupportBinBankImageInfoBinding((NestedScrollView) rootView, mRecyclerView,
          tlSingleImage, tvFeature, tvImageSize, tvImageType, tvImageVersion);
    }
    // getResourceName returns a name of the form package:type/entry. A missing tvImageVersion is
    // therefore reported as the fixed prefix followed by that full name ending in
    // id/tvImageVersion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
