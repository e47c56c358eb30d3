/*
 * Gives typed access to the views of the fragment_blood_ox_day layout. inflate builds the view
 * tree without attaching it, optionally adds it to the parent, then hands it to bind. bind finds
 * each required child by id, wraps the included date selector in its own SelectDateLayoutBinding,
 * and passes every reference to the private constructor. As a result, a binding exists only once
 * every view has been found, and a missing view makes bind throw instead of returning.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;
import net.quavorix.timeboat.ui.chart.SportLineChart;

public final class FragmentBloodOxDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView averageBloodOxCount;

  @NonNull
  public final TextView averageBloodOxDescribe;

  @NonNull
  public final SportLineChart bloodOxChart;

  @NonNull
  public final LinearLayout bloodOxDataDay;

  @NonNull
  public final TextView bloodOxRangeCount;

  @NonNull
  public final TextView bloodOxRangeDescribe;

  /**
   * This is a binding object, not a View. bind finds the select_date_layout child and binds it
   * separately, so the selector's inner views are reached through this field.
   */
  @NonNull
  public final SelectDateLayoutBinding selectDateLayout;

  private FragmentBloodOxDayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView averageBloodOxCount, @NonNull TextView averageBloodOxDescribe,
      @NonNull SportLineChart bloodOxChart, @NonNull LinearLayout bloodOxDataDay,
      @NonNull TextView bloodOxRangeCount, @NonNull TextView bloodOxRangeDescribe,
      @NonNull SelectDateLayoutBinding selectDateLayout) {
    this.rootView = rootView;
    this.averageBloodOxCount = averageBloodOxCount;
    this.averageBloodOxDescribe = averageBloodOxDescribe;
    this.bloodOxChart = bloodOxChart;
    this.bloodOxDataDay = bloodOxDataDay;
    this.bloodOxRangeCount = bloodOxRangeCount;
    this.bloodOxRangeDescribe = bloodOxRangeDescribe;
    this.selectDateLayout = selectDateLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodOxDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodOxDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the call
    // returns the new root rather than the parent. Attaching is done by hand below when asked.
    View root = inflater.inflate(R.layout.fragment_blood_ox_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodOxDayBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    // The lookups run in a fixed order, so when several views are absent only the first one in
    // this order is reported. For example, with both average_blood_ox_count and blood_ox_chart
    // missing, the message names average_blood_ox_count.
    missingId: {
      id = R.id.average_blood_ox_count;
      TextView averageBloodOxCount = ViewBindings.findChildViewById(rootView, id);
      if (averageBloodOxCount == null) {
        break missingId;
      }

      id = R.id.average_blood_ox_describe;
      TextView averageBloodOxDescribe = ViewBindings.findChildViewById(rootView, id);
      if (averageBloodOxDescribe == null) {
        break missingId;
      }

      id = R.id.blood_ox_chart;
      SportLineChart bloodOxChart = ViewBindings.findChildViewById(rootView, id);
      if (bloodOxChart == null) {
        break missingId;
      }

      id = R.id.blood_ox_data_day;
      LinearLayout bloodOxDataDay = ViewBindings.findChildViewById(rootView, id);
      if (bloodOxDataDay == null) {
        break missingId;
      }

      id = R.id.blood_ox_range_count;
      TextView bloodOxRangeCount = ViewBindings.findChildViewById(rootView, id);
      if (bloodOxRangeCount == null) {
        break missingId;
      }

      id = R.id.blood_ox_range_describe;
      TextView bloodOxRangeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (bloodOxRangeDescribe == null) {
        break missingId;
      }

      id = R.id.select_date_layout;
      View selectDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDateLayout == null) {
        break missingId;
      }
      SelectDateLayoutBinding binding_selectDateLayout = SelectDateLayoutBinding.bind(selectDateLayout);

      // The cast requires the layout's top element to be a RelativeLayout; any other type fails
      // here with ClassCastException even after every child was found.
      return new FragmentBloodOxDayBinding((RelativeLayout) rootView, averageBloodOxCount,
          averageBloodOxDescribe, bloodOxChart, bloodOxDataDay, bloodOxRangeCount,
          bloodOxRangeDescribe, binding_selectDateLayout);
    }
    // getResourceName gives the package-qualified form, e.g.
    // "net.quavorix.timeboat:id/blood_ox_chart".
    String missingId = rootView.getResources().getResourceName(id);
    // bind reports failure by throwing rather than returning null, so callers never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
