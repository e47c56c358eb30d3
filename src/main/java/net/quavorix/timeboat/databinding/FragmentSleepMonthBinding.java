/*
 * Binds the views of the fragment_sleep_month layout to typed fields: four sleep-time text views,
 * a description text view, a CornerBarChart, two LinearLayouts and the included date-selection
 * layout wrapped in a SelectDateLayoutBinding. The inflate overloads build the tree and pass its
 * root to bind. bind looks up the nine children by id in a fixed order and constructs the binding
 * only when every one is found; otherwise it throws a NullPointerException naming the first absent
 * id. The root must be a RelativeLayout for the final cast.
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

public final class FragmentSleepMonthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView averageSleepTime;

  @NonNull
  public final TextView deepSleepTime;

  @NonNull
  public final TextView lightSleepTime;

  /**
   * A binding object rather than a View; the included layout's views are reached through its
   * fields.
   */
  @NonNull
  public final SelectDateLayoutBinding selectDateLayout;

  @NonNull
  public final LinearLayout sleepDataMonth;

  @NonNull
  public final TextView sleepDescribe;

  @NonNull
  public final CornerBarChart sleepMonthChart;

  @NonNull
  public final TextView soberSleepTime;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Only bind calls this, after all nine lookups and the nested bind have returned.
   */
  private FragmentSleepMonthBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView averageSleepTime, @NonNull TextView deepSleepTime,
      @NonNull TextView lightSleepTime, @NonNull SelectDateLayoutBinding selectDateLayout,
      @NonNull LinearLayout sleepDataMonth, @NonNull TextView sleepDescribe,
      @NonNull CornerBarChart sleepMonthChart, @NonNull TextView soberSleepTime,
      @NonNull LinearLayout timeLayout) {
    this.rootView = rootView;
    this.averageSleepTime = averageSleepTime;
    this.deepSleepTime = deepSleepTime;
    this.lightSleepTime = lightSleepTime;
    this.selectDateLayout = selectDateLayout;
    this.sleepDataMonth = sleepDataMonth;
    this.sleepDescribe = sleepDescribe;
    this.sleepMonthChart = sleepMonthChart;
    this.soberSleepTime = soberSleepTime;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. parent is given to the inflater only so it
   * builds LayoutParams suited to it, and the root is attached by addView alone.
   */
  @NonNull
  public static FragmentSleepMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sleep_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree carries all nine ids, whether it came from inflate or from
   * elsewhere.
   */
  @NonNull
  public static FragmentSleepMonthBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Order matters for reporting: if deep_sleep_time and sleep_month_chart are both absent, the
      // scan stops at deep_sleep_time, and the chart is never checked.
      id = R.id.average_sleep_time;
      TextView averageSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (averageSleepTime == null) {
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
      // Only the include's presence is checked here; the View is then passed to
      // SelectDateLayoutBinding.bind, whose result fills the field.
      View selectDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDateLayout == null) {
        break missingId;
      }
      SelectDateLayoutBinding binding_selectDateLayout = SelectDateLayoutBinding.bind(selectDateLayout);

      // id is set again before each lookup, so the id reported after a break is always the one
      // just sought.
      id = R.id.sleep_data_month;
      LinearLayout sleepDataMonth = ViewBindings.findChildViewById(rootView, id);
      if (sleepDataMonth == null) {
        break missingId;
      }

      id = R.id.sleep_describe;
      TextView sleepDescribe = ViewBindings.findChildViewById(rootView, id);
      if (sleepDescribe == null) {
        break missingId;
      }

      id = R.id.sleep_month_chart;
      CornerBarChart sleepMonthChart = ViewBindings.findChildViewById(rootView, id);
      if (sleepMonthChart == null) {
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

      // Reached only when nothing broke out, so every argument is non-null.
      return new FragmentSleepMonthBinding((RelativeLayout) rootView, averageSleepTime,
          deepSleepTime, lightSleepTime, binding_selectDateLayout, sleepDataMonth, sleepDescribe,
          sleepMonthChart, soberSleepTime, timeLayout);
    }
    // Resolves the int id to "package:id/name", e.g. "net.quavorix.timeboat:id/sleep_month_chart".
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as soon as bind finds a view absent, rather than leaving a null field to fail at
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
