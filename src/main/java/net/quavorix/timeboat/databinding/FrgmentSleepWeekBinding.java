/*
 * Binds the frgment_sleep_week layout: both inflate overloads inflate it and then call bind, which
 * resolves five required views under the root, including the included select_date_layout wrapped
 * in a SelectDateLayoutBinding, and builds the binding only if all are present. The first missing
 * id ends the lookup and is reported by resource name in a NullPointerException, so a half-filled
 * binding never reaches callers.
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

import com.github.mikephil.charting.charts.BarChart;

import net.quavorix.timeboat.R;

public final class FrgmentSleepWeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarChart heartRateDayChart;

  @NonNull
  public final SelectDateLayoutBinding selectDateLayout;

  @NonNull
  public final LinearLayout sleepDataWeek;

  @NonNull
  public final TextView sleepDescribe;

  @NonNull
  public final TextView sleepTime;

  private FrgmentSleepWeekBinding(@NonNull RelativeLayout rootView,
      @NonNull BarChart heartRateDayChart, @NonNull SelectDateLayoutBinding selectDateLayout,
      @NonNull LinearLayout sleepDataWeek, @NonNull TextView sleepDescribe,
      @NonNull TextView sleepTime) {
    this.rootView = rootView;
    this.heartRateDayChart = heartRateDayChart;
    this.selectDateLayout = selectDateLayout;
    this.sleepDataWeek = sleepDataWeek;
    this.sleepDescribe = sleepDescribe;
    this.sleepTime = sleepTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgmentSleepWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgmentSleepWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees attachToParent as false in every case; attaching is done below with
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frgment_sleep_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgmentSleepWeekBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.heart_rate_day_chart;
      BarChart heartRateDayChart = ViewBindings.findChildViewById(rootView, id);
      if (heartRateDayChart == null) {
        break missingId;
      }

      id = R.id.select_date_layout;
      View selectDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDateLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method, before the remaining ids
      // are checked.
      SelectDateLayoutBinding binding_selectDateLayout = SelectDateLayoutBinding.bind(selectDateLayout);

      id = R.id.sleep_data_week;
      LinearLayout sleepDataWeek = ViewBindings.findChildViewById(rootView, id);
      if (sleepDataWeek == null) {
        break missingId;
      }

      id = R.id.sleep_describe;
      TextView sleepDescribe = ViewBindings.findChildViewById(rootView, id);
      if (sleepDescribe == null) {
        break missingId;
      }

      id = R.id.sleep_time;
      TextView sleepTime = ViewBindings.findChildViewById(rootView, id);
      if (sleepTime == null) {
        break missingId;
      }

      return new FrgmentSleepWeekBinding((RelativeLayout) rootView, heartRateDayChart,
          binding_selectDateLayout, sleepDataWeek, sleepDescribe, sleepTime);
    }
    // Reached only by a break, with id still holding the id that failed; getResourceName turns it
    // into a readable name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
