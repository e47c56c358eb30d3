/*
 * Binds the views of the fragment_blood_ox_week layout. Whichever inflate overload is used, the
 * tree ends up in bind, which looks up each required child by id and binds the included date
 * selector with SelectDateLayoutBinding. Only then does it call the private constructor. A missing
 * view stops bind at that point and raises an exception naming the view, so no instance is created
 * without all its views.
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
import net.quavorix.timeboat.ui.chart.CornerBarChart;

public final class FragmentBloodOxWeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView averageBloodOxCount;

  @NonNull
  public final TextView averageBloodOxDescribe;

  @NonNull
  public final LinearLayout bloodOxDataWeek;

  @NonNull
  public final TextView bloodOxRangeCount;

  @NonNull
  public final TextView bloodOxRangeDescribe;

  /**
   * Holds the nested binding rather than the included view. Its own fields are filled by
   * SelectDateLayoutBinding.bind during this class's bind.
   */
  @NonNull
  public final SelectDateLayoutBinding selectDateLayout;

  @NonNull
  public final CornerBarChart weekBar;

  private FragmentBloodOxWeekBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView averageBloodOxCount, @NonNull TextView averageBloodOxDescribe,
      @NonNull LinearLayout bloodOxDataWeek, @NonNull TextView bloodOxRangeCount,
      @NonNull TextView bloodOxRangeDescribe, @NonNull SelectDateLayoutBinding selectDateLayout,
      @NonNull CornerBarChart weekBar) {
    this.rootView = rootView;
    this.averageBloodOxCount = averageBloodOxCount;
    this.averageBloodOxDescribe = averageBloodOxDescribe;
    this.bloodOxDataWeek = bloodOxDataWeek;
    this.bloodOxRangeCount = bloodOxRangeCount;
    this.bloodOxRangeDescribe = bloodOxRangeDescribe;
    this.selectDateLayout = selectDateLayout;
    this.weekBar = weekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodOxWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form is the same as inflate(inflater, null, false). The returned root is
    // detached and carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodOxWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blood_ox_week, parent, false);
    // Attaching manually after inflating with attachToRoot false keeps the inflated root as the
    // thing passed to bind. A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodOxWeekBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    // Unlike the month layout, week_bar is checked only after the date selector has been bound. A
    // layout lacking only week_bar therefore still runs SelectDateLayoutBinding.bind before this
    // method fails.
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

      id = R.id.blood_ox_data_week;
      LinearLayout bloodOxDataWeek = ViewBindings.findChildViewById(rootView, id);
      if (bloodOxDataWeek == null) {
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

      id = R.id.week_bar;
      CornerBarChart weekBar = ViewBindings.findChildViewById(rootView, id);
      if (weekBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new FragmentBloodOxWeekBinding((RelativeLayout) rootView, averageBloodOxCount,
          averageBloodOxDescribe, bloodOxDataWeek, bloodOxRangeCount, bloodOxRangeDescribe,
          binding_selectDateLayout, weekBar);
    }
    // The resolved name reads like "net.quavorix.timeboat:id/week_bar", which points straight at
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends bind, so callers either get a complete binding or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
