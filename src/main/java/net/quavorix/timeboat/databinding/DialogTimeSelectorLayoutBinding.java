/*
 * Binds the dialog_time_selector_layout layout: two StringScrollPickers, each with its own
 * FrameLayout, and two TextViews under a LinearLayout root. Each inflate overload passes the
 * inflated root to bind. bind resolves the six children in a fixed order, hour pieces first, then
 * minute pieces, then the two text views. It builds the binding only when all six are found and
 * otherwise throws naming the first absent ID.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bonlala.widget.view.StringScrollPicker;

import net.quavorix.timeboat.R;

public final class DialogTimeSelectorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The hour container and the hour picker it holds are looked up and exposed separately, so
   * callers can reach either without walking the view tree.
   */
  @NonNull
  public final FrameLayout hourLayout;

  @NonNull
  public final StringScrollPicker hourPicker;

  /**
   * The minute container; the "minuter" spelling matches the resource ID used in bind.
   */
  @NonNull
  public final FrameLayout minuterLayout;

  @NonNull
  public final StringScrollPicker minuterPicker;

  @NonNull
  public final TextView timeCancelTv;

  @NonNull
  public final TextView timeSelectConfirmTv;

  /**
   * Private, so instances come only from bind once all six children are non-null.
   */
  private DialogTimeSelectorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout hourLayout, @NonNull StringScrollPicker hourPicker,
      @NonNull FrameLayout minuterLayout, @NonNull StringScrollPicker minuterPicker,
      @NonNull TextView timeCancelTv, @NonNull TextView timeSelectConfirmTv) {
    this.rootView = rootView;
    this.hourLayout = hourLayout;
    this.hourPicker = hourPicker;
    this.minuterLayout = minuterLayout;
    this.minuterPicker = minuterPicker;
    this.timeCancelTv = timeCancelTv;
    this.timeSelectConfirmTv = timeSelectConfirmTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent from which to take layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation; attaching happens
    // afterwards through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_time_selector_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeSelectorLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // id tracks each lookup, so a break reports the first absent ID. For example, if minuterPicker
    // is absent, hourLayout, hourPicker and minuterLayout were found, the two text views are never
    // searched, and the message names minuterPicker.
    missingId: {
      id = R.id.hourLayout;
      FrameLayout hourLayout = ViewBindings.findChildViewById(rootView, id);
      if (hourLayout == null) {
        break missingId;
      }

      id = R.id.hourPicker;
      StringScrollPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minuterLayout;
      FrameLayout minuterLayout = ViewBindings.findChildViewById(rootView, id);
      if (minuterLayout == null) {
        break missingId;
      }

      id = R.id.minuterPicker;
      StringScrollPicker minuterPicker = ViewBindings.findChildViewById(rootView, id);
      if (minuterPicker == null) {
        break missingId;
      }

      id = R.id.timeCancelTv;
      TextView timeCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (timeCancelTv == null) {
        break missingId;
      }

      id = R.id.timeSelectConfirmTv;
      TextView timeSelectConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectConfirmTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogTimeSelectorLayoutBinding((LinearLayout) rootView, hourLayout, hourPicker,
          minuterLayout, minuterPicker, timeCancelTv, timeSelectConfirmTv);
    }
    // Reached only through a break; getResourceName turns id into its package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
