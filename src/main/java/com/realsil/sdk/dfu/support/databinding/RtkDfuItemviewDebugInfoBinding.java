/*
 * Binds the layout rtk_dfu_itemview_debug_info, a LinearLayout row with two TextViews exposed as
 * textKey and textValue. Callers inflate through either overload or pass an existing root to bind.
 * bind finds both text views and builds the binding, or throws naming the first one it could not
 * find.
 */
package com.realsil.sdk.dfu.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.realsil.sdk.dfu.support.R;

public final class RtkDfuItemviewDebugInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textKey;

  @NonNull
  public final TextView textValue;

  private RtkDfuItemviewDebugInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textKey, @NonNull TextView textValue) {
    this.rootView = rootView;
    this.textKey = textKey;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtkDfuItemviewDebugInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtkDfuItemviewDebugInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rtk_dfu_itemview_debug_info, parent, false);
    // When attachToParent is true the view is appended after the parent's existing children. When
    // it is false the caller is left to add getRoot() itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtkDfuItemviewDebugInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.text_key;
      TextView textKey = ViewBindings.findChildViewById(rootView, id);
      if (textKey == null) {
        break missingId;
      }

      // The key view is checked before the value view, so if both are missing the message names
      // the text_key id.
      id = R.id.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      return new RtkDfuItemviewDebugInfoBinding((LinearLayout) rootView, textKey, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
