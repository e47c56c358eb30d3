/*
 * Binds the four views of the activity_device_set_unit_layout layout, two ConstraintLayouts and
 * two TextViews, to final fields. inflate creates the tree and passes it to bind, which looks each
 * view up by id in order and throws a NullPointerException naming the first one missing.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

public final class ActivityDeviceSetUnitLayoutBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so that view must be a LinearLayout or bind throws a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout unitKmLayout;

  @NonNull
  public final TextView unitKmValueTv;

  @NonNull
  public final ConstraintLayout unitTempLayout;

  @NonNull
  public final TextView unitTempValueTv;

  private ActivityDeviceSetUnitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout unitKmLayout, @NonNull TextView unitKmValueTv,
      @NonNull ConstraintLayout unitTempLayout, @NonNull TextView unitTempValueTv) {
    this.rootView = rootView;
    this.unitKmLayout = unitKmLayout;
    this.unitKmValueTv = unitKmValueTv;
    this.unitTempLayout = unitTempLayout;
    this.unitTempValueTv = unitTempValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSetUnitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSetUnitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent.addView below does, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_set_unit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSetUnitLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a break, id still holds the failed id. For example, with unit_temp_layout absent, the
    // first two lookups pass, the third breaks and unit_temp_value_tv is never looked up.
    missingId: {
      id = R.id.unit_km_layout;
      ConstraintLayout unitKmLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitKmLayout == null) {
        break missingId;
      }

      id = R.id.unit_km_value_tv;
      TextView unitKmValueTv = ViewBindings.findChildViewById(rootView, id);
      if (unitKmValueTv == null) {
        break missingId;
      }

      id = R.id.unit_temp_layout;
      ConstraintLayout unitTempLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitTempLayout == null) {
        break missingId;
      }

      id = R.id.unit_temp_value_tv;
      TextView unitTempValueTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTempValueTv == null) {
        break missingId;
      }

      // The two ConstraintLayouts share a type, as do the two TextViews, so argument order must
      // follow the constructor or values swap without any compile error.
      return new ActivityDeviceSetUnitLayoutBinding((LinearLayout) rootView, unitKmLayout,
          unitKmValueTv, unitTempLayout, unitTempValueTv);
    }
    // Only reached via a break; the message carries the package:type/entry name that
    // getResourceName returns for the stored id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
