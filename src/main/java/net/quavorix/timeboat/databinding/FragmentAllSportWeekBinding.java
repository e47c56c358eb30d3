/*
 * Holds typed references to the views of the fragment_all_sport_week layout: a RecyclerView, a
 * CornerBarChart, four TextViews, a LinearLayout and a nested SelectDateLayoutBinding. Callers get
 * an instance from inflate, which builds the tree and delegates to bind, or from bind on an
 * existing root. bind resolves the ids one after another and stops at the first missing one with a
 * NullPointerException that names it. Otherwise it passes everything to the private constructor,
 * after which the fields never change.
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

public final class FragmentAllSportWeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView calorieCount;

  @NonNull
  public final TextView distanceCount;

  /**
   * Holds the result of SelectDateLayoutBinding.bind on the view found under select_date_layout,
   * not that view itself.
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
  public final CornerBarChart sportWeekBar;

  @NonNull
  public final TextView timesCount;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private FragmentAllSportWeekBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView calorieCount, @NonNull TextView distanceCount,
      @NonNull SelectDateLayoutBinding selectDateLayout, @NonNull TextView spaceTimeCount,
      @NonNull LinearLayout sportDataLayout, @NonNull RecyclerView sportList,
      @NonNull CornerBarChart sportWeekBar, @NonNull TextView timesCount) {
    this.rootView = rootView;
    this.calorieCount = calorieCount;
    this.distanceCount = distanceCount;
    this.selectDateLayout = selectDateLayout;
    this.spaceTimeCount = spaceTimeCount;
    this.sportDataLayout = sportDataLayout;
    this.sportList = sportList;
    this.sportWeekBar = sportWeekBar;
    this.timesCount = timesCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllSportWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the returned root is unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllSportWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_sport_week, parent, false);
    // Attaching happens here rather than in the inflater call, which always receives false;
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllSportWeekBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named below.
    int id;
    // Any null result breaks out of this block with id naming the failed lookup, bypassing the
    // return; if calorie_count is found but distance_count is not, id equals R.id.distance_count
    // at the throw.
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
      View selectDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDateLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so anything it throws escapes
      // before space_time_count and later ids are looked up.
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

      id = R.id.sport_week_bar;
      CornerBarChart sportWeekBar = ViewBindings.findChildViewById(rootView, id);
      if (sportWeekBar == null) {
        break missingId;
      }

      id = R.id.times_count;
      TextView timesCount = ViewBindings.findChildViewById(rootView, id);
      if (timesCount == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is a RelativeLayout; another type throws
      // ClassCastException here, after all lookups passed.
      return new FragmentAllSportWeekBinding((RelativeLayout) rootView, calorieCount,
          distanceCount, binding_selectDateLayout, spaceTimeCount, sportDataLayout, sportList,
          sportWeekBar, timesCount);
    }
    // Converts the numeric id kept from the failed lookup into its package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
