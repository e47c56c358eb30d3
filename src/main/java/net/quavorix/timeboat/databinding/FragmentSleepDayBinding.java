/*
 * Binds the views of the fragment_sleep_day layout to typed fields: five sleep text views, a
 * SportBarChart, two LinearLayouts and the included date-selection layout, which is wrapped in its
 * own SelectDateLayoutBinding. Either inflate overload builds the tree and passes its root to
 * bind. bind looks up each child by id in a fixed order and constructs the binding only when all
 * nine are present; otherwise it throws a NullPointerException naming the first absent id. The
 * root must be a RelativeLayout for the final cast to succeed.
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
import net.quavorix.timeboat.ui.chart.SportBarChart;

public final class FragmentSleepDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView averageSleepDescribe;

  @NonNull
  public final TextView averageSleepTime;

  @NonNull
  public final LinearLayout averageSleepTimeLayout;

  @NonNull
  public final TextView deepSleepTime;

  @NonNull
  public final TextView lightSleepTime;

  /**
   * Holds a binding object rather than a View, so callers reach the included layout's views
   * through that binding's fields.
   */
  @NonNull
  public final SelectDateLayoutBinding selectDateLayout;

  @NonNull
  public final SportBarChart sleepDayChart;

  @NonNull
  public final TextView soberSleepTime;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Only bind calls this, once all nine lookups and the nested bind have succeeded.
   */
  private FragmentSleepDayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView averageSleepDescribe, @NonNull TextView averageSleepTime,
      @NonNull LinearLayout averageSleepTimeLayout, @NonNull TextView deepSleepTime,
      @NonNull TextView lightSleepTime, @NonNull SelectDateLayoutBinding selectDateLayout,
      @NonNull SportBarChart sleepDayChart, @NonNull TextView soberSleepTime,
      @NonNull LinearLayout timeLayout) {
    this.rootView = rootView;
    this.averageSleepDescribe = averageSleepDescribe;
    this.averageSleepTime = averageSleepTime;
    this.averageSleepTimeLayout = averageSleepTimeLayout;
    this.deepSleepTime = deepSleepTime;
    this.lightSleepTime = lightSleepTime;
    this.selectDateLayout = selectDateLayout;
    this.sleepDayChart = sleepDayChart;
    this.soberSleepTime = soberSleepTime;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; the inflater receives parent only to build
   * fitting LayoutParams, and addView does the attaching.
   */
  @NonNull
  public static FragmentSleepDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sleep_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a root inflated elsewhere, as long as its subtree carries all
   * nine ids.
   */
  @NonNull
  public static FragmentSleepDayBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // If both average_sleep_time and sleep_day_chart are absent, the scan breaks at
      // average_sleep_time, and that is the only id in the message.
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

      id = R.id.average_sleep_time_layout;
      LinearLayout averageSleepTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (averageSleepTimeLayout == null) {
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
      // The include is fetched as a plain View, since only its presence is checked here; it is
      // then handed to SelectDateLayoutBinding.bind, and the field stores that result.
      View selectDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDateLayout == null) {
        break missingId;
      }
      SelectDateLayoutBinding binding_selectDateLayout = SelectDateLayoutBinding.bind(selectDateLayout);

      // id is reassigned before each lookup, so when a break happens it matches the view being
      // sought.
      id = R.id.sleep_day_chart;
      SportBarChart sleepDayChart = ViewBindings.findChildViewById(rootView, id);
      if (sleepDayChart == null) {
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

      // Reached only if no break occurred, so each argument is non-null.
      return new FragmentSleepDayBinding((RelativeLayout) rootView, averageSleepDescribe,
          averageSleepTime, averageSleepTimeLayout, deepSleepTime, lightSleepTime,
          binding_selectDateLayout, sleepDayChart, soberSleepTime, timeLayout);
    }
    // Gives the full "package:id/name" form, e.g. "net.quavorix.timeboat:id/sleep_day_chart".
    String missingId = rootView.getResources().getResourceName(id);
    // Raised at bind time, so an absent view fails here with its name and not later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
