/*
 * Binds the sleep pie screen. inflate builds R.layout.activity_sleep_pie, and bind finds ten
 * required descendants under a LinearLayout root, among them a PieChart, several TextViews and two
 * included layouts. The included date selector and title bar are each found as plain views and
 * wrapped in their own binding types before the private constructor receives them. If any lookup
 * fails, bind stops at that id and throws instead of returning, so callers get either every field
 * filled or no instance at all.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import net.quavorix.timeboat.R;

public final class ActivitySleepPieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Binding of the included select-date layout. Its inner views are reached through this object,
   * not by ids on this screen.
   */
  @NonNull
  public final SelectDateLayoutBinding sleepPieSelectDateLayout;

  @NonNull
  public final CommonTitleBarBinding sleepPieTitleBar;

  @NonNull
  public final PieChart sleepPieView;

  @NonNull
  public final TextView soberSleepTime;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Reached only from bind, after all ten lookups succeed. Its arguments map one to one onto the
   * fields, and the root is stored separately for getRoot.
   */
  private ActivitySleepPieBinding(@NonNull LinearLayout rootView,
      @NonNull TextView averageSleepDescribe, @NonNull TextView averageSleepTime,
      @NonNull LinearLayout averageSleepTimeLayout, @NonNull TextView deepSleepTime,
      @NonNull TextView lightSleepTime,
      @NonNull SelectDateLayoutBinding sleepPieSelectDateLayout,
      @NonNull CommonTitleBarBinding sleepPieTitleBar, @NonNull PieChart sleepPieView,
      @NonNull TextView soberSleepTime, @NonNull LinearLayout timeLayout) {
    this.rootView = rootView;
    this.averageSleepDescribe = averageSleepDescribe;
    this.averageSleepTime = averageSleepTime;
    this.averageSleepTimeLayout = averageSleepTimeLayout;
    this.deepSleepTime = deepSleepTime;
    this.lightSleepTime = lightSleepTime;
    this.sleepPieSelectDateLayout = sleepPieSelectDateLayout;
    this.sleepPieTitleBar = sleepPieTitleBar;
    this.sleepPieView = sleepPieView;
    this.soberSleepTime = soberSleepTime;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the tree gets no layout params from a container and is
   * not attached.
   */
  @NonNull
  public static ActivitySleepPieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. When attachToParent is true, the view is added on the next line,
    // so a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_sleep_pie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepPieBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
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

      id = R.id.sleep_pie_select_date_layout;
      View sleepPieSelectDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepPieSelectDateLayout == null) {
        break missingId;
      }
      // Built before the title bar lookup. If any later lookup fails, this binding is discarded
      // when the exception is thrown.
      SelectDateLayoutBinding binding_sleepPieSelectDateLayout = SelectDateLayoutBinding.bind(sleepPieSelectDateLayout);

      id = R.id.sleep_pie_title_bar;
      View sleepPieTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sleepPieTitleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_sleepPieTitleBar = CommonTitleBarBinding.bind(sleepPieTitleBar);

      // ViewBindings.findChildViewById returns a generic type, so a view of another class under
      // this id fails with ClassCastException at this assignment rather than giving null.
      id = R.id.sleep_pie_view;
      PieChart sleepPieView = ViewBindings.findChildViewById(rootView, id);
      if (sleepPieView == null) {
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

      // Casting the root to LinearLayout throws ClassCastException if a different root type is
      // passed, even after every lookup has passed.
      return new ActivitySleepPieBinding((LinearLayout) rootView, averageSleepDescribe,
          averageSleepTime, averageSleepTimeLayout, deepSleepTime, lightSleepTime,
          binding_sleepPieSelectDateLayout, binding_sleepPieTitleBar, sleepPieView, soberSleepTime,
          timeLayout);
    }
    // The name comes from the id set by the failing step. For example, a missing sober_sleep_time
    // puts package:id/sober_sleep_time into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
