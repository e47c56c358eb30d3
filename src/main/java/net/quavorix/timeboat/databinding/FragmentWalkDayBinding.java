/*
 * Wraps the inflated walk-day layout, rooted at a RelativeLayout, and holds a nested
 * date-selection binding, two TextViews, a LinearLayout and a SportLineChart. inflate loads the
 * layout and passes it to bind. bind resolves the ids in field order and either builds the holder
 * or throws for the first missing one. All fields are final, so every view of an instance is set.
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

public final class FragmentWalkDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built from the included date-selection view, not the view itself.
   */
  @NonNull
  public final SelectDateLayoutBinding selectDateLayout;

  @NonNull
  public final TextView sportCount;

  @NonNull
  public final TextView sportDescribe;

  @NonNull
  public final LinearLayout walkDataDay;

  @NonNull
  public final SportLineChart walkDayChart;

  private FragmentWalkDayBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectDateLayoutBinding selectDateLayout, @NonNull TextView sportCount,
      @NonNull TextView sportDescribe, @NonNull LinearLayout walkDataDay,
      @NonNull SportLineChart walkDayChart) {
    this.rootView = rootView;
    this.selectDateLayout = selectDateLayout;
    this.sportCount = sportCount;
    this.sportDescribe = sportDescribe;
    this.walkDataDay = walkDataDay;
    this.walkDayChart = walkDayChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params and nothing is attached.
   */
  @NonNull
  public static FragmentWalkDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. addView attaches the root when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentWalkDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_walk_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkDayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // select_date_layout is checked first, so a layout missing it fails with that name even if the
    // later views are also absent.
    missingId: {
      id = R.id.select_date_layout;
      View selectDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDateLayout == null) {
        break missingId;
      }
      // This nested bind runs before sport_count is looked up, so a failure inside the included
      // layout surfaces here first.
      SelectDateLayoutBinding binding_selectDateLayout = SelectDateLayoutBinding.bind(selectDateLayout);

      id = R.id.sport_count;
      TextView sportCount = ViewBindings.findChildViewById(rootView, id);
      if (sportCount == null) {
        break missingId;
      }

      id = R.id.sport_describe;
      TextView sportDescribe = ViewBindings.findChildViewById(rootView, id);
      if (sportDescribe == null) {
        break missingId;
      }

      id = R.id.walk_data_day;
      LinearLayout walkDataDay = ViewBindings.findChildViewById(rootView, id);
      if (walkDataDay == null) {
        break missingId;
      }

      id = R.id.walk_day_chart;
      SportLineChart walkDayChart = ViewBindings.findChildViewById(rootView, id);
      if (walkDayChart == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded, and the root must itself be a
      // RelativeLayout for the cast.
      return new FragmentWalkDayBinding((RelativeLayout) rootView, binding_selectDateLayout,
          sportCount, sportDescribe, walkDataDay, walkDayChart);
    }
    // The id still set from the failed step becomes a resource name such as
    // package:id/walk_day_chart in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
