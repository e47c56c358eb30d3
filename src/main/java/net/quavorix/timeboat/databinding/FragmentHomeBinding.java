/*
 * Holds direct references to the views of the fragment_home layout, so callers can reach each
 * widget without repeated lookups. A caller gets an instance from inflate, which builds the layout
 * and passes its root to bind, or calls bind on a view tree it already has. bind looks up each
 * required child id in a fixed order and stops at the first one that is absent, throwing with that
 * view's resource name. Only when every lookup succeeds does it call the private constructor. The
 * mul_progress child is wrapped in its own ProgressBarBinding, so its inner views are reached
 * through that nested object rather than through a field here.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.quavorix.timeboat.R;
import net.quavorix.timeboat.view.HomeMeasureVIew;

/**
 * Instances cannot change once built: every field is final and set once in the constructor. The
 * references stay tied to the one view tree they were found in, so a newly inflated layout needs a
 * new inflate or bind call.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed only through getRoot. It is typed LinearLayout because bind
   * casts the root it is given to that type.
   */
  private final LinearLayout rootView;

  public final TextView altitudeData;

  public final TextView altitudeIv;

  /**
   * Being a RecyclerView, it shows nothing until the caller sets a layout manager and an adapter
   * on it.
   */
  public final RecyclerView bannerList;

  public final TextView bloodOx;

  public final LinearLayout bloodOxLayout;

  public final LinearLayout bodyTemperatureLayout;

  public final LinearLayout calorieLayout;

  /**
   * Declared as a plain View, as are shallowSleepProgress and sleepTotalAllDayProgress, so only
   * View methods are available on these three without a cast.
   */
  public final View deepSleepProgress;

  public final TextView deepSleepTime;

  public final TextView deviceStatus;

  public final LinearLayout distanceLayout;

  public final AppCompatImageView fragHomeScancode;

  /**
   * One of seven ProgressBar fields named for the weekdays. Like every field here they are
   * declared in alphabetical order, not calendar order.
   */
  public final ProgressBar friday;

  public final TextView heartMinCount;

  public final LinearLayout heartRateLayout;

  public final HomeMeasureVIew homeMeasureView;

  public final TextView homeTitle;

  public final TextView hotCount;

  public final TextView killoMeterCount;

  public final TextView latData;

  public final TextView latIv;

  public final TextView lngData;

  public final TextView lngIv;

  public final ProgressBar monday;

  /**
   * A nested binding rather than a view: bind wraps the mul_progress child with
   * ProgressBarBinding.bind, and the views inside that child are reached through this object.
   */
  public final ProgressBarBinding mulProgress;

  public final LinearLayout positionLngLat;

  public final FrameLayout progressLayout;

  public final SmartRefreshLayout refreshLayout;

  public final ProgressBar saturday;

  public final NestedScrollView scrollView;

  public final View shallowSleepProgress;

  public final TextView shallowSleepTime;

  public final LinearLayout sleepLayout;

  public final TextView sleepTime;

  public final View sleepTotalAllDayProgress;

  public final LinearLayout sportCircleLayout;

  public final TextView sportDescribe;

  public final LinearLayout stepLayout;

  public final ProgressBar sunday;

  public final TextView tempValue;

  public final ProgressBar thursday;

  public final TextView totalStep;

  public final LinearLayout totalStepLayout;

  public final TextView totalStepUnit;

  public final ProgressBar tuesday;

  public final TextView walkCount;

  public final ProgressBar wednesday;

  public final LinearLayout weekDescribe;

  public final LinearLayout weekProgressLayout;

  public final LinearLayout weekSport;

  public final TextView weekTotalTime;

  /**
   * Private, so instances come only from bind, which passes non-null arguments. The arguments
   * follow the field order, and many share a type, so swapping two TextView or ProgressBar
   * arguments would still compile but attach the wrong view to a field.
   */
  private FragmentHomeBinding(LinearLayout rootView, TextView altitudeData, TextView altitudeIv,
      RecyclerView bannerList, TextView bloodOx, LinearLayout bloodOxLayout,
      LinearLayout bodyTemperatureLayout, LinearLayout calorieLayout, View deepSleepProgress,
      TextView deepSleepTime, TextView deviceStatus, LinearLayout distanceLayout,
      AppCompatImageView fragHomeScancode, ProgressBar friday, TextView heartMinCount,
      LinearLayout heartRateLayout, HomeMeasureVIew homeMeasureView, TextView homeTitle,
      TextView hotCount, TextView killoMeterCount, TextView latData, TextView latIv,
      TextView lngData, TextView lngIv, ProgressBar monday, ProgressBarBinding mulProgress,
      LinearLayout positionLngLat, FrameLayout progressLayout, SmartRefreshLayout refreshLayout,
      ProgressBar saturday, NestedScrollView scrollView, View shallowSleepProgress,
      TextView shallowSleepTime, LinearLayout sleepLayout, TextView sleepTime,
      View sleepTotalAllDayProgress, LinearLayout sportCircleLayout, TextView sportDescribe,
      LinearLayout stepLayout, ProgressBar sunday, TextView tempValue, ProgressBar thursday,
      TextView totalStep, LinearLayout totalStepLayout, TextView totalStepUnit, ProgressBar tuesday,
      TextView walkCount, ProgressBar wednesday, LinearLayout weekDescribe,
      LinearLayout weekProgressLayout, LinearLayout weekSport, TextView weekTotalTime) {
    // Every final field must be assigned exactly once here, or the class fails to compile.
    this.rootView = rootView;
    this.altitudeData = altitudeData;
    this.altitudeIv = altitudeIv;
    this.bannerList = bannerList;
    this.bloodOx = bloodOx;
    this.bloodOxLayout = bloodOxLayout;
    this.bodyTemperatureLayout = bodyTemperatureLayout;
    this.calorieLayout = calorieLayout;
    this.deepSleepProgress = deepSleepProgress;
    this.deepSleepTime = deepSleepTime;
    this.deviceStatus = deviceStatus;
    this.distanceLayout = distanceLayout;
    this.fragHomeScancode = fragHomeScancode;
    this.friday = friday;
    this.heartMinCount = heartMinCount;
    this.heartRateLayout = heartRateLayout;
    this.homeMeasureView = homeMeasureView;
    this.homeTitle = homeTitle;
    this.hotCount = hotCount;
    this.killoMeterCount = killoMeterCount;
    this.latData = latData;
    this.latIv = latIv;
    this.lngData = lngData;
    this.lngIv = lngIv;
    this.monday = monday;
    this.mulProgress = mulProgress;
    this.positionLngLat = positionLngLat;
    this.progressLayout = progressLayout;
    this.refreshLayout = refreshLayout;
    this.saturday = saturday;
    this.scrollView = scrollView;
    this.shallowSleepProgress = shallowSleepProgress;
    this.shallowSleepTime = shallowSleepTime;
    this.sleepLayout = sleepLayout;
    this.sleepTime = sleepTime;
    this.sleepTotalAllDayProgress = sleepTotalAllDayProgress;
    this.sportCircleLayout = sportCircleLayout;
    this.sportDescribe = sportDescribe;
    this.stepLayout = stepLayout;
    this.sunday = sunday;
    this.tempValue = tempValue;
    this.thursday = thursday;
    this.totalStep = totalStep;
    this.totalStepLayout = totalStepLayout;
    this.totalStepUnit = totalStepUnit;
    this.tuesday = tuesday;
    this.walkCount = walkCount;
    this.wednesday = wednesday;
    this.weekDescribe = weekDescribe;
    this.weekProgressLayout = weekProgressLayout;
    this.weekSport = weekSport;
    this.weekTotalTime = weekTotalTime;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout through Java's covariant return, so
   * callers can use LinearLayout methods on the root without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout_ attributes on the XML root that need a parent to resolve are
   * not applied. The caller must attach the returned root itself.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView would then throw a
   * NullPointerException.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets its layout parameters be generated for the root, while attach stays
    // false. LayoutInflater would otherwise return the parent, and bind must receive the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, gives the same result as inflating with attach set to
      // true, but keeps root pointing at the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each id. rootView should therefore be the root of fragment_home,
   * or at least a LinearLayout that contains all of these ids among its descendants.
   */
  public static FragmentHomeBinding bind(View rootView) {
    // Declared outside the labeled block so that after a break the code below still holds the id
    // of the lookup that failed.
    int id;
    // A null lookup leaves this block through break and skips the constructor. Because the block
    // ends in a return, control reaches the code after it only when some view was missing.
    missingId: {
      // Lookups run in field order, so when several ids are absent only the first is reported. For
      // example, if both blood_ox and week_sport are missing, the error names blood_ox.
      id = R.id.altitude_data;
      // findChildViewById is generic, so the result is cast to the variable's type on assignment.
      // A view of another class under this id throws ClassCastException here instead of giving
      // null.
      TextView altitudeData = ViewBindings.findChildViewById(rootView, id);
      if (altitudeData == null) {
        break missingId;
      }

      id = R.id.altitude_iv;
      TextView altitudeIv = ViewBindings.findChildViewById(rootView, id);
      if (altitudeIv == null) {
        break missingId;
      }

      id = R.id.banner_list;
      RecyclerView bannerList = ViewBindings.findChildViewById(rootView, id);
      if (bannerList == null) {
        break missingId;
      }

      id = R.id.blood_ox;
      TextView bloodOx = ViewBindings.findChildViewById(rootView, id);
      if (bloodOx == null) {
        break missingId;
      }

      id = R.id.blood_ox_layout;
      LinearLayout bloodOxLayout = ViewBindings.findChildViewById(rootView, id);
      if (bloodOxLayout == null) {
        break missingId;
      }

      id = R.id.body_temperature_layout;
      LinearLayout bodyTemperatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyTemperatureLayout == null) {
        break missingId;
      }

      id = R.id.calorie_layout;
      LinearLayout calorieLayout = ViewBindings.findChildViewById(rootView, id);
      if (calorieLayout == null) {
        break missingId;
      }

      id = R.id.deep_sleep_progress;
      View deepSleepProgress = ViewBindings.findChildViewById(rootView, id);
      if (deepSleepProgress == null) {
        break missingId;
      }

      id = R.id.deep_sleep_time;
      TextView deepSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (deepSleepTime == null) {
        break missingId;
      }

      id = R.id.device_status;
      TextView deviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatus == null) {
        break missingId;
      }

      id = R.id.distance_layout;
      LinearLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.frag_home_scancode;
      AppCompatImageView fragHomeScancode = ViewBindings.findChildViewById(rootView, id);
      if (fragHomeScancode == null) {
        break missingId;
      }

      id = R.id.friday;
      ProgressBar friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }

      id = R.id.heart_min_count;
      TextView heartMinCount = ViewBindings.findChildViewById(rootView, id);
      if (heartMinCount == null) {
        break missingId;
      }

      id = R.id.heart_rate_layout;
      LinearLayout heartRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (heartRateLayout == null) {
        break missingId;
      }

      id = R.id.homeMeasureView;
      HomeMeasureVIew homeMeasureView = ViewBindings.findChildViewById(rootView, id);
      if (homeMeasureView == null) {
        break missingId;
      }

      id = R.id.home_title;
      TextView homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.hot_count;
      TextView hotCount = ViewBindings.findChildViewById(rootView, id);
      if (hotCount == null) {
        break missingId;
      }

      id = R.id.killo_meter_count;
      TextView killoMeterCount = ViewBindings.findChildViewById(rootView, id);
      if (killoMeterCount == null) {
        break missingId;
      }

      id = R.id.lat_data;
      TextView latData = ViewBindings.findChildViewById(rootView, id);
      if (latData == null) {
        break missingId;
      }

      id = R.id.lat_iv;
      TextView latIv = ViewBindings.findChildViewById(rootView, id);
      if (latIv == null) {
        break missingId;
      }

      id = R.id.lng_data;
      TextView lngData = ViewBindings.findChildViewById(rootView, id);
      if (lngData == null) {
        break missingId;
      }

      id = R.id.lng_iv;
      TextView lngIv = ViewBindings.findChildViewById(rootView, id);
      if (lngIv == null) {
        break missingId;
      }

      id = R.id.monday;
      ProgressBar monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }

      id = R.id.mul_progress;
      // Found as a plain View so the null check can run before the view is wrapped in its nested
      // binding.
      View mulProgress = ViewBindings.findChildViewById(rootView, id);
      if (mulProgress == null) {
        break missingId;
      }
      // The wrapped object, not the raw view, is what the constructor stores in mulProgress.
      ProgressBarBinding binding_mulProgress = ProgressBarBinding.bind(mulProgress);

      id = R.id.position_lng_lat;
      LinearLayout positionLngLat = ViewBindings.findChildViewById(rootView, id);
      if (positionLngLat == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.saturday;
      ProgressBar saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shallow_sleep_progress;
      View shallowSleepProgress = ViewBindings.findChildViewById(rootView, id);
      if (shallowSleepProgress == null) {
        break missingId;
      }

      id = R.id.shallow_sleep_time;
      TextView shallowSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (shallowSleepTime == null) {
        break missingId;
      }

      id = R.id.sleep_layout;
      LinearLayout sleepLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepLayout == null) {
        break missingId;
      }

      id = R.id.sleep_time;
      TextView sleepTime = ViewBindings.findChildViewById(rootView, id);
      if (sleepTime == null) {
        break missingId;
      }

      id = R.id.sleep_total_all_day_progress;
      View sleepTotalAllDayProgress = ViewBindings.findChildViewById(rootView, id);
      if (sleepTotalAllDayProgress == null) {
        break missingId;
      }

      id = R.id.sport_circle_layout;
      LinearLayout sportCircleLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportCircleLayout == null) {
        break missingId;
      }

      id = R.id.sport_describe;
      TextView sportDescribe = ViewBindings.findChildViewById(rootView, id);
      if (sportDescribe == null) {
        break missingId;
      }

      id = R.id.step_layout;
      LinearLayout stepLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout == null) {
        break missingId;
      }

      id = R.id.sunday;
      ProgressBar sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.temp_value;
      TextView tempValue = ViewBindings.findChildViewById(rootView, id);
      if (tempValue == null) {
        break missingId;
      }

      id = R.id.thursday;
      ProgressBar thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }

      id = R.id.total_step;
      TextView totalStep = ViewBindings.findChildViewById(rootView, id);
      if (totalStep == null) {
        break missingId;
      }

      id = R.id.total_step_layout;
      LinearLayout totalStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalStepLayout == null) {
        break missingId;
      }

      id = R.id.total_step_unit;
      TextView totalStepUnit = ViewBindings.findChildViewById(rootView, id);
      if (totalStepUnit == null) {
        break missingId;
      }

      id = R.id.tuesday;
      ProgressBar tuesday = ViewBindings.findChildViewById(rootView, id);
      if (tuesday == null) {
        break missingId;
      }

      id = R.id.walk_count;
      TextView walkCount = ViewBindings.findChildViewById(rootView, id);
      if (walkCount == null) {
        break missingId;
      }

      id = R.id.wednesday;
      ProgressBar wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }

      id = R.id.week_describe;
      LinearLayout weekDescribe = ViewBindings.findChildViewById(rootView, id);
      if (weekDescribe == null) {
        break missingId;
      }

      id = R.id.week_progress_layout;
      LinearLayout weekProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekProgressLayout == null) {
        break missingId;
      }

      id = R.id.week_sport;
      LinearLayout weekSport = ViewBindings.findChildViewById(rootView, id);
      if (weekSport == null) {
        break missingId;
      }

      id = R.id.week_total_time;
      TextView weekTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (weekTotalTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here even though every child was found.
      return new FragmentHomeBinding((LinearLayout) rootView, altitudeData, altitudeIv, bannerList,
          bloodOx, bloodOxLayout, bodyTemperatureLayout, calorieLayout, deepSleepProgress,
          deepSleepTime, deviceStatus, distanceLayout, fragHomeScancode, friday, heartMinCount,
          heartRateLayout, homeMeasureView, homeTitle, hotCount, killoMeterCount, latData, latIv,
          lngData, lngIv, monday, binding_mulProgress, positionLngLat, progressLayout, refreshLayout,
          saturday, scrollView, shallowSleepProgress, shallowSleepTime, sleepLayout, sleepTime,
          sleepTotalAllDayProgress, sportCircleLayout, sportDescribe, stepLayout, sunday, tempValue,
          thursday, totalStep, totalStepLayout, totalStepUnit, tuesday, walkCount, wednesday,
          weekDescribe, weekProgressLayout, weekSport, weekTotalTime);
    }
    // Gives the id in package:type/entry form, for example net.quavorix.timeboat:id/altitude_data,
    // so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so bind declares no checked exception and callers need no try block
    // unless they want to recover from a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
