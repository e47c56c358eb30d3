/*
 * Binds the layout rtk_dfu_itemview_image_version, a ConstraintLayout root holding one TableRow
 * and six TextViews, each exposed as a public field. The inflate overloads create the root and
 * pass it to bind, which looks up all seven children one after another. The constructor runs only
 * after every lookup succeeds, so a returned binding has no null fields. A missing child stops the
 * chain at that lookup and becomes a NullPointerException naming its id.
 */
package com.realsil.sdk.dfu.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.realsil.sdk.dfu.support.R;

public final class RtkDfuItemviewImageVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TableRow trImageFeature;

  @NonNull
  public final TextView tvBitnumber;

  @NonNull
  public final TextView tvFlashLayoutName;

  @NonNull
  public final TextView tvImageFeature;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvSectionSize;

  @NonNull
  public final TextView tvVersion;

  private RtkDfuItemviewImageVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TableRow trImageFeature, @NonNull TextView tvBitnumber,
      @NonNull TextView tvFlashLayoutName, @NonNull TextView tvImageFeature,
      @NonNull TextView tvIndicator, @NonNull TextView tvSectionSize, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.trImageFeature = trImageFeature;
    this.tvBitnumber = tvBitnumber;
    this.tvFlashLayoutName = tvFlashLayoutName;
    this.tvImageFeature = tvImageFeature;
    this.tvIndicator = tvIndicator;
    this.tvSectionSize = tvSectionSize;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtkDfuItemviewImageVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtkDfuItemviewImageVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overloads, inflating with attachToRoot false returns the new
    // ConstraintLayout root rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.rtk_dfu_itemview_image_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtkDfuItemviewImageVersionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in "id".
    int id;
    missingId: {
      // The seven lookups run in field-declaration order. For example, if tvIndicator and
      // tvVersion are both missing, the chain stops at tv_indicator after four successful lookups,
      // and only that id is reported.
      id = R.id.trImageFeature;
      TableRow trImageFeature = ViewBindings.findChildViewById(rootView, id);
      if (trImageFeature == null) {
        break missingId;
      }

      // Field names are camel case, but several ids are snake case (tv_bitnumber for tvBitnumber,
      // tv_section_size for tvSectionSize). Renaming an id in the layout therefore means changing
      // the matching R.id reference here.
      id = R.id.tv_bitnumber;
      TextView tvBitnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBitnumber == null) {
        break missingId;
      }

      id = R.id.tvFlashLayoutName;
      TextView tvFlashLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashLayoutName == null) {
        break missingId;
      }

      id = R.id.tvImageFeature;
      TextView tvImageFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvImageFeature == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_section_size;
      TextView tvSectionSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionSize == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The constructor takes the views in field order. The root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new RtkDfuItemviewImageVersionBinding((ConstraintLayout) rootView, trImageFeature,
          tvBitnumber, tvFlashLayoutName, tvImageFeature, tvIndicator, tvSectionSize, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
