/*
 * Holds typed references to the views of the fragment_all_month_sport layout: four TextViews, a
 * LinearLayout, a RecyclerView, a CornerBarChart and a nested SelectDateLayoutBinding for an
 * included view. The inflate overloads build the tree and hand its root to bind. bind checks each
 * id in order, wraps the included view in its own binding, and only then constructs the object
 * through the private constructor. A missing id ends bind with a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;
import net.quavorix.timeboat.ui.chart.CornerBarChart;

public final class FragmentAllMonthSportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView calorieCount;

  @NonNull
  public final TextView distanceCount;

  /**
   * Typed as a binding rather than a View: bind passes the view found under select_date_layout to
   * SelectDateLayoutBinding.bind and stores that result here.
   */
  @NonNull
  public final SelectDateLayoutBinding selectDateLayout;

  @NonNull
  public final TextView spaceTimeCount;

  @NonNull
  public final LinearLayout sportDataLayout;

  @NonNull
  public final RecyclerView sportList;

  @NonNull
  public final CornerBarChart sportMonthBar;

  @NonNull
  public final TextView timesCount;

  private FragmentAllMonthSportBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView calorieCount, @NonNull TextView distanceCount,
      @NonNull SelectDateLayoutBinding selectDateLayout, @NonNull TextView spaceTimeCount,
      @NonNull LinearLayout sportDataLayout, @NonNull RecyclerView sportList,
      @NonNull CornerBarChart sportMonthBar, @NonNull TextView timesCount) {
    this.rootView = rootView;
    this.calorieCount = calorieCount;
    this.distanceCount = distanceCount;
    this.selectDateLayout = selectDateLayout;
    this.spaceTimeCount = spaceTimeCount;
    this.sportDataLayout = sportDataLayout;
    this.sportList = sportList;
    this.sportMonthBar = sportMonthBar;
    this.timesCount = timesCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllMonthSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllMonthSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, using it only for layout params; a true
    // attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_all_month_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllMonthSportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named below.
    int id;
    // Labeled block whose breaks carry the failing id out to the throw below; the lookups run in a
    // fixed order, so the first absent view is the one reported.
    missingId: {
      id = R.id.calorie_count;
      TextView calorieCount = ViewBindings.findChildViewById(rootView, id);
      if (calorieCount == null) {
        break missingId;
      }

      id = R.id.distance_count;
      TextView distanceCount = ViewBindings.findChildViewById(rootView, id);
      if (distanceCount == null) {
        break missingId;
      }

      id = R.id.select_date_layout;
      // Looked up as a plain View, since SelectDateLayoutBinding.bind takes a View; the null check
      // here covers only the included view itself.
      View selectDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDateLayout == null) {
        break missingId;
      }
      // Runs before the later lookups, so any exception raised inside the nested bind surfaces
      // before space_time_count and the rest are checked, and id is not updated by it.
      SelectDateLayoutBinding binding_selectDateLayout = SelectDateLayoutBinding.bind(selectDateLayout);

      id = R.id.space_time_count;
      TextView spaceTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (spaceTimeCount == null) {
        break missingId;
      }

      id = R.id.sport_data_layout;
      LinearLayout sportDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportDataLayout == null) {
        break missingId;
      }

      id = R.id.sport_list;
      RecyclerView sportList = ViewBindings.findChildViewById(rootView, id);
      if (sportList == null) {
        break missingId;
      }

      id = R.id.sport_month_bar;
      CornerBarChart sportMonthBar = ViewBindings.findChildViewById(rootView, id);
      if (sportMonthBar == null) {
        break missingId;
      }

      id = R.id.times_count;
      TextView timesCount = ViewBindings.findChildViewById(rootView, id);
      if (timesCount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView must itself be a RelativeLayout or the
      // cast throws ClassCastException.
      return new FragmentAllMonthSportBinding((RelativeLayout) rootView, calorieCount,
          distanceCount, binding_selectDateLayout, spaceTimeCount, sportDataLayout, sportList,
          sportMonthBar, timesCount);
    }
    // For example, a failed sport_month_bar lookup leaves id at R.id.sport_month_bar, and the
    // message ends with the resource name in package:id/sport_month_bar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
