/*
 * Inflates the rtk_dfu_itemview_sub_file_info layout and holds its ConstraintLayout root plus five
 * TextViews, each found by its own id. Creation always goes inflate, then bind, then the private
 * constructor, and bind checks every id before constructing. A built instance therefore has all
 * five fields non-null, and since they are final they keep the same views for its lifetime.
 * Callers write to the public fields directly; this class fills in no text itself.
 */
package com.realsil.sdk.dfu.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.realsil.sdk.dfu.support.R;

public final class RtkDfuItemviewSubFileInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView fileVersion;

  @NonNull
  public final TextView tvBitNumber;

  @NonNull
  public final TextView tvFeature;

  @NonNull
  public final TextView tvFlashLayoutName;

  private RtkDfuItemviewSubFileInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fileSize, @NonNull TextView fileVersion, @NonNull TextView tvBitNumber,
      @NonNull TextView tvFeature, @NonNull TextView tvFlashLayoutName) {
    this.rootView = rootView;
    this.fileSize = fileSize;
    this.fileVersion = fileVersion;
    this.tvBitNumber = tvBitNumber;
    this.tvFeature = tvFeature;
    this.tvFlashLayoutName = tvFlashLayoutName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtkDfuItemviewSubFileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtkDfuItemviewSubFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the layout's root instead of the
    // parent, so bind receives the view that owns these children. The parent is added to by hand
    // afterwards and must be non-null in that case.
    View root = inflater.inflate(R.layout.rtk_dfu_itemview_sub_file_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtkDfuItemviewSubFileInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in field order and stop at the first null. For example, if both file_version
    // and tvFeature are absent, id still holds file_version when the break fires, so only that id
    // is named in the exception.
    missingId: {
      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.file_version;
      TextView fileVersion = ViewBindings.findChildViewById(rootView, id);
      if (fileVersion == null) {
        break missingId;
      }

      id = R.id.tvBitNumber;
      TextView tvBitNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBitNumber == null) {
        break missingId;
      }

      id = R.id.tvFeature;
      TextView tvFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.tvFlashLayoutName;
      TextView tvFlashLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashLayoutName == null) {
        break missingId;
      }

      // The cast comes after all five lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once every child id has been found.
      return new RtkDfuItemviewSubFileInfoBinding((ConstraintLayout) rootView, fileSize,
          fileVersion, tvBitNumber, tvFeature, tvFlashLayoutName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
