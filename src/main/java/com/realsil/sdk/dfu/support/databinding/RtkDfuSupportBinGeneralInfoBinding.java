/*
 * Inflates the rtk_dfu_support_bin_general_info layout and holds its NestedScrollView root with
 * two SettingsItem children, itemFileName and itemFileType. inflate hands the new root to bind,
 * which looks up both ids in order and calls the private constructor only when both are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.realsil.sdk.dfu.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.realsil.sdk.dfu.support.R;
import com.realsil.sdk.support.view.SettingsItem;

public final class RtkDfuSupportBinGeneralInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SettingsItem itemFileName;

  @NonNull
  public final SettingsItem itemFileType;

  private RtkDfuSupportBinGeneralInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull SettingsItem itemFileName, @NonNull SettingsItem itemFileType) {
    this.rootView = rootView;
    this.itemFileName = itemFileName;
    this.itemFileType = itemFileType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RtkDfuSupportBinGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtkDfuSupportBinGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate the root's layout params. Returning the unattached root
    // keeps bind working on this layout rather than on the parent, which must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rtk_dfu_support_bin_general_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtkDfuSupportBinGeneralInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.itemFileName;
      SettingsItem itemFileName = ViewBindings.findChildViewById(rootView, id);
      if (itemFileName == null) {
        break missingId;
      }

      // Reached only when itemFileName was found, so a failure here reports itemFileType alone.
      id = R.id.itemFileType;
      SettingsItem itemFileType = ViewBindings.findChildViewById(rootView, id);
      if (itemFileType == null) {
        break missingId;
      }

      // The NestedScrollView cast happens last, so a root of another type surfaces as
      // ClassCastException only when both children exist.
      return new RtkDfuSupportBinGeneralInfoBinding((NestedScrollView) rootView, itemFileName,
          itemFileType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
