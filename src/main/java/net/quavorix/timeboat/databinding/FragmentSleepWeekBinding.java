/*
 * Binds the views of the fragment_sleep_week layout to typed fields: five sleep text views, a
 * CornerBarChart, two LinearLayouts and the included date-selection layout, which is wrapped in a
 * SelectDateLayoutBinding. Both inflate overloads build the tree and pass its root to bind. bind
 * looks up the nine children by id in a fixed order and constructs the binding only if all are
 * present; if one is absent, it throws a NullPointerException naming the first absent id. The root
 * must be a RelativeLayout for the final cast.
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

public final class FragmentSleepWeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView averageSleepDescribe;

  @NonNull
  public final TextView averageSleepTime;

  @NonNull
  public final LinearLayout averageSleepWeekLayout;

  @NonNull
  public final TextView deepSleepTime;

  @NonNull
  public final TextView lightSleepTime;

  /**
   * A binding object, not a View; callers reach the included layout's views through its fields.
   */
  @NonNull
  public final SelectDateLayoutBinding selectDateLayout;

  @NonNull
  public final CornerBarChart sleepWeekChart;

  @NonNull
  public final TextView soberSleepTime;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Only bind calls this, after every lookup and the nested bind have returned.
   */
  private FragmentSleepWeekBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView averageSleepDescribe, @NonNull TextView averageSleepTime,
      @NonNull LinearLayout averageSleepWeekLayout, @NonNull TextView deepSleepTime,
      @NonNull TextView lightSleepTime, @NonNull SelectDateLayoutBinding selectDateLayout,
      @NonNull CornerBarChart sleepWeekChart, @NonNull TextView soberSleepTime,
      @NonNull LinearLayout timeLayout) {
    this.rootView = rootView;
    this.averageSleepDescribe = averageSleepDescribe;
    this.averageSleepTime = averageSleepTime;
    this.averageSleepWeekLayout = averageSleepWeekLayout;
    this.deepSleepTime = deepSleepTime;
    this.lightSleepTime = lightSleepTime;
    this.selectDateLayout = selectDateLayout;
    this.sleepWeekChart = sleepWeekChart;
    this.soberSleepTime = soberSleepTime;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The inflater gets parent only to build
   * fitting LayoutParams, and the root is attached by addView alone.
   */
  @NonNull
  public static FragmentSleepWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sleep_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable directly on a root inflated elsewhere, provided its subtree holds all nine ids.
   */
  @NonNull
  public static FragmentSleepWeekBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The first null ends the scan. For example, with average_sleep_week_layout and
      // sober_sleep_time both absent, only average_sleep_week_layout is reported.
      id = R.id.average_sleep_describe;
      TextView averageSleepDescribe = ViewBindings.findChildViewById(rootView, id);
      if (averageSleepDescribe == null) {
        break missingId;
      }

      id = R.id.average_sleep_time;
      TextView averageSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (averageSleepTime == null) {
        break missingId;
      }

      id = R.id.average_sleep_week_layout;
      LinearLayout averageSleepWeekLayout = ViewBindings.findChildViewById(rootView, id);
      if (averageSleepWeekLayout == null) {
        break missingId;
      }

      id = R.id.deep_sleep_time;
      TextView deepSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (deepSleepTime == null) {
        break missingId;
      }

      id = R.id.light_sleep_time;
      TextView lightSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (lightSleepTime == null) {
        break missingId;
      }

      id = R.id.select_date_layout;
      // The include is checked only for presence, then passed to SelectDateLayoutBinding.bind,
      // whose result becomes the field.
      View selectDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDateLayout == null) {
        break missingId;
      }
      SelectDateLayoutBinding binding_selectDateLayout = SelectDateLayoutBinding.bind(selectDateLayout);

      // id is updated before each lookup, so the id reported after a break names the view that was
      // being sought.
      id = R.id.sleep_week_chart;
      CornerBarChart sleepWeekChart = ViewBindings.findChildViewById(rootView, id);
      if (sleepWeekChart == null) {
        break missingId;
      }

      id = R.id.sober_sleep_time;
      TextView soberSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (soberSleepTime == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      // Reached only with every lookup non-null.
      return new FragmentSleepWeekBinding((RelativeLayout) rootView, averageSleepDescribe,
          averageSleepTime, averageSleepWeekLayout, deepSleepTime, lightSleepTime,
          binding_selectDateLayout, sleepWeekChart, soberSleepTime, timeLayout);
    }
    // The message carries the "package:id/name" form, e.g.
    // "net.quavorix.timeboat:id/sleep_week_chart".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the view's name rather than leaving a null field to break at first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
