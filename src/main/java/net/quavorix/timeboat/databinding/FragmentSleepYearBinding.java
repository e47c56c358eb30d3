/*
 * Holds typed references to the views of the inflated sleep-year layout, whose root is a
 * RelativeLayout, so callers need not look views up by id. Both inflate overloads load the layout
 * and end in bind, and callers can also pass an already inflated view straight to bind. bind
 * resolves the nine required ids in a fixed order. It either builds the holder or throws, so every
 * field of an instance is set.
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

public final class FragmentSleepYearBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView averageSleepDescribe;

  @NonNull
  public final TextView averageSleepTime;

  @NonNull
  public final LinearLayout averageSleepTimeYear;

  @NonNull
  public final TextView deepSleepTime;

  @NonNull
  public final TextView lightSleepTime;

  /**
   * Holds a nested binding for the date-selection child rather than a View, and that layout's own
   * views are reached through it.
   */
  @NonNull
  public final SelectDateLayoutBinding selectDateLayout;

  @NonNull
  public final CornerBarChart sleepYearChart;

  @NonNull
  public final TextView soberSleepTime;

  @NonNull
  public final LinearLayout timeLayout;

  private FragmentSleepYearBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView averageSleepDescribe, @NonNull TextView averageSleepTime,
      @NonNull LinearLayout averageSleepTimeYear, @NonNull TextView deepSleepTime,
      @NonNull TextView lightSleepTime, @NonNull SelectDateLayoutBinding selectDateLayout,
      @NonNull CornerBarChart sleepYearChart, @NonNull TextView soberSleepTime,
      @NonNull LinearLayout timeLayout) {
    this.rootView = rootView;
    this.averageSleepDescribe = averageSleepDescribe;
    this.averageSleepTime = averageSleepTime;
    this.averageSleepTimeYear = averageSleepTimeYear;
    this.deepSleepTime = deepSleepTime;
    this.lightSleepTime = lightSleepTime;
    this.selectDateLayout = selectDateLayout;
    this.sleepYearChart = sleepYearChart;
    this.soberSleepTime = soberSleepTime;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentSleepYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach false, so it only supplies layout params. The root
   * is then added by hand, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentSleepYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sleep_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepYearBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookups search the root's descendants in this order, so only the first missing view is
    // reported. For example, if deep_sleep_time and sober_sleep_time are both absent, the message
    // names deep_sleep_time.
    missingId: {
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

      id = R.id.average_sleep_time_year;
      LinearLayout averageSleepTimeYear = ViewBindings.findChildViewById(rootView, id);
      if (averageSleepTimeYear == null) {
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
      View selectDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDateLayout == null) {
        break missingId;
      }
      // Binding the included layout here can throw for its own missing children before the later
      // ids in this block are checked.
      SelectDateLayoutBinding binding_selectDateLayout = SelectDateLayoutBinding.bind(selectDateLayout);

      id = R.id.sleep_year_chart;
      CornerBarChart sleepYearChart = ViewBindings.findChildViewById(rootView, id);
      if (sleepYearChart == null) {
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

      // Reached only when all nine lookups returned views, and the cast requires the root itself
      // to be a RelativeLayout.
      return new FragmentSleepYearBinding((RelativeLayout) rootView, averageSleepDescribe,
          averageSleepTime, averageSleepTimeYear, deepSleepTime, lightSleepTime,
          binding_selectDateLayout, sleepYearChart, soberSleepTime, timeLayout);
    }
    // getResourceName turns the numeric id left by the failed step into a readable name of the
    // form package:id/average_sleep_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
