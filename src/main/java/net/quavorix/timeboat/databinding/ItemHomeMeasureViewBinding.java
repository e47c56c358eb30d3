/*
 * Gives typed access to the views of item_home_measure_view, a LinearLayout root with twenty
 * required child views of several classes. Callers get an instance from either inflate overload,
 * or by passing an already inflated root to bind. bind looks the children up in a fixed order and
 * calls the private constructor only when all of them are present. Every field is final and
 * non-null once construction finishes, so callers can use any of the views without null checks.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

public final class ItemHomeMeasureViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the view ids: homeMeasureDataLayout1 comes from home_measure_data_layout1,
   * and so on for every field below.
   */
  @NonNull
  public final LinearLayout homeMeasureDataLayout1;

  @NonNull
  public final LinearLayout homeMeasureDataLayout2;

  @NonNull
  public final TextView homeMeasureLayout1Data;

  @NonNull
  public final TextView homeMeasureLayout1Data2;

  @NonNull
  public final ConstraintLayout homeMeasureLayout1DataLayout;

  @NonNull
  public final ConstraintLayout homeMeasureLayout1DataLayout2;

  @NonNull
  public final ImageView homeMeasureLayout1Img;

  @NonNull
  public final TextView homeMeasureLayout1Unit;

  @NonNull
  public final TextView homeMeasureLayout1Unit2;

  @NonNull
  public final TextView homeMeasureLayout2Data1;

  @NonNull
  public final TextView homeMeasureLayout2Data2;

  @NonNull
  public final TextView homeMeasureLayout2Data3;

  @NonNull
  public final TextView homeMeasureLayout2Name1;

  @NonNull
  public final TextView homeMeasureLayout2Name2;

  @NonNull
  public final TextView homeMeasureLayout2Name3;

  @NonNull
  public final ImageView homeMeasureTitleIcon;

  @NonNull
  public final LinearLayout homeMeasureTitleLayout;

  @NonNull
  public final TextView homeMeasureTitleName;

  /**
   * Typed only as View, so the layout may use any view class for this id. Code that needs a more
   * specific type has to cast it.
   */
  @NonNull
  public final View shallowSleepProgress;

  @NonNull
  public final View sleepTotalAllDayProgress;

  /**
   * Private, so bind is the only path that creates an instance. That keeps every argument a found,
   * non-null view.
   */
  private ItemHomeMeasureViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeMeasureDataLayout1, @NonNull LinearLayout homeMeasureDataLayout2,
      @NonNull TextView homeMeasureLayout1Data, @NonNull TextView homeMeasureLayout1Data2,
      @NonNull ConstraintLayout homeMeasureLayout1DataLayout,
      @NonNull ConstraintLayout homeMeasureLayout1DataLayout2,
      @NonNull ImageView homeMeasureLayout1Img, @NonNull TextView homeMeasureLayout1Unit,
      @NonNull TextView homeMeasureLayout1Unit2, @NonNull TextView homeMeasureLayout2Data1,
      @NonNull TextView homeMeasureLayout2Data2, @NonNull TextView homeMeasureLayout2Data3,
      @NonNull TextView homeMeasureLayout2Name1, @NonNull TextView homeMeasureLayout2Name2,
      @NonNull TextView homeMeasureLayout2Name3, @NonNull ImageView homeMeasureTitleIcon,
      @NonNull LinearLayout homeMeasureTitleLayout, @NonNull TextView homeMeasureTitleName,
      @NonNull View shallowSleepProgress, @NonNull View sleepTotalAllDayProgress) {
    this.rootView = rootView;
    this.homeMeasureDataLayout1 = homeMeasureDataLayout1;
    this.homeMeasureDataLayout2 = homeMeasureDataLayout2;
    this.homeMeasureLayout1Data = homeMeasureLayout1Data;
    this.homeMeasureLayout1Data2 = homeMeasureLayout1Data2;
    this.homeMeasureLayout1DataLayout = homeMeasureLayout1DataLayout;
    this.homeMeasureLayout1DataLayout2 = homeMeasureLayout1DataLayout2;
    this.homeMeasureLayout1Img = homeMeasureLayout1Img;
    this.homeMeasureLayout1Unit = homeMeasureLayout1Unit;
    this.homeMeasureLayout1Unit2 = homeMeasureLayout1Unit2;
    this.homeMeasureLayout2Data1 = homeMeasureLayout2Data1;
    this.homeMeasureLayout2Data2 = homeMeasureLayout2Data2;
    this.homeMeasureLayout2Data3 = homeMeasureLayout2Data3;
    this.homeMeasureLayout2Name1 = homeMeasureLayout2Name1;
    this.homeMeasureLayout2Name2 = homeMeasureLayout2Name2;
    this.homeMeasureLayout2Name3 = homeMeasureLayout2Name3;
    this.homeMeasureTitleIcon = homeMeasureTitleIcon;
    this.homeMeasureTitleLayout = homeMeasureTitleLayout;
    this.homeMeasureTitleName = homeMeasureTitleName;
    this.shallowSleepProgress = shallowSleepProgress;
    this.sleepTotalAllDayProgress = sleepTotalAllDayProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMeasureViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMeasureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so it returns the inflated root instead of parent.
    // parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_home_measure_view, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws NullPointerException if any required child is missing. A layout that drops one
    // of these ids therefore fails here at runtime.
    return bind(root);
  }

  @NonNull
  public static ItemHomeMeasureViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order of the blocks below decides which id is reported when several are missing. For
    // example, if both home_measure_layout2_name1 and shallow_sleep_progress are absent, only
    // home_measure_layout2_name1 appears in the message, because the break happens before the
    // later lookup runs.
    missingId: {
      id = R.id.home_measure_data_layout1;
      LinearLayout homeMeasureDataLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (homeMeasureDataLayout1 == null) {
        break missingId;
      }

      id = R.id.home_measure_data_layout2;
      LinearLayout homeMeasureDataLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (homeMeasureDataLayout2 == null) {
        break missingId;
      }

      id = R.id.home_measure_layout1_data;
      TextView homeMeasureLayout1Data = ViewBindings.findChildViewById(rootView, id);
      if (homeMeasureLayout1Data == null) {
        break missingId;
      }

      id = R.id.home_measure_layout1_data2;
      TextView homeMeasureLayout1Data2 = ViewBindings.findChildViewById(rootView, id);
      if (homeMeasureLayout1Data2 == null) {
        break missingId;
      }

      id = R.id.home_measure_layout1_data_layout;
      // The lookup result is assigned to a ConstraintLayout. If a view of another class has this
      // id, the assignment throws ClassCastException rather than the missing-view error.
      ConstraintLayout homeMeasureLayout1DataLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeMeasureLayout1DataLayout == null) {
        break missingId;
      }

      id = R.id.home_measure_layout1_data_layout2;
      ConstraintLayout homeMeasureLayout1DataLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (homeMeasureLayout1DataLayout2 == null) {
        break missingId;
      }

      id = R.id.home_measure_layout1_img;
      ImageView homeMeasureLayout1Img = ViewBindings.findChildViewById(rootView, id);
      if (homeMeasureLayout1Img == null) {
        break missingId;
      }

      id = R.id.home_measure_layout1_unit;
      TextView homeMeasureLayout1Unit = ViewBindings.findChildViewById(rootView, id);
      if (homeMeasureLayout1Unit == null) {
        break missingId;
      }

      id = R.id.home_measure_layout1_unit2;
      TextView homeMeasureLayout1Unit2 = ViewBindings.findChildViewById(rootView, id);
      if (homeMeasureLayout1Unit2 == null) {
        break missingId;
      }

      id = R.id.home_measure_layout2_data1;
      TextView homeMeasureLayout2Data1 = ViewBindings.findChildViewById(rootView, id);
      if (homeMeasureLayout2Data1 == null) {
        break missingId;
      }

      id = R.id.home_measure_layout2_data2;
      TextView homeMeasureLayout2Data2 = ViewBindings.findChildViewById(rootView, id);
      if (homeMeasureLayout2Data2 == null) {
        break missingId;
      }

      id = R.id.home_measure_layout2_data3;
      TextView homeMeasureLayout2Data3 = ViewBindings.findChildViewById(rootView, id);
      if (homeMeasureLayout2Data3 == null) {
        break missingId;
      }

      id = R.id.home_measure_layout2_name1;
      TextView homeMeasureLayout2Name1 = ViewBindings.findChildViewById(rootView, id);
      if (homeMeasureLayout2Name1 == null) {
        break missingId;
      }

      id = R.id.home_measure_layout2_name2;
      TextView homeMeasureLayout2Name2 = ViewBindings.findChildViewById(rootView, id);
      if (homeMeasureLayout2Name2 == null) {
        break missingId;
      }

      id = R.id.home_measure_layout2_name3;
      TextView homeMeasureLayout2Name3 = ViewBindings.findChildViewById(rootView, id);
      if (homeMeasureLayout2Name3 == null) {
        break missingId;
      }

      id = R.id.home_measure_title_icon;
      ImageView homeMeasureTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeMeasureTitleIcon == null) {
        break missingId;
      }

      id = R.id.home_measure_title_layout;
      LinearLayout homeMeasureTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeMeasureTitleLayout == null) {
        break missingId;
      }

      id = R.id.home_measure_title_name;
      TextView homeMeasureTitleName = ViewBindings.findChildViewById(rootView, id);
      if (homeMeasureTitleName == null) {
        break missingId;
      }

      id = R.id.shallow_sleep_progress;
      // For the two View-typed lookups only presence is checked, so a view of any class with these
      // ids is accepted.
      View shallowSleepProgress = ViewBindings.findChildViewById(rootView, id);
      if (shallowSleepProgress == null) {
        break missingId;
      }

      id = R.id.sleep_total_all_day_progress;
      View sleepTotalAllDayProgress = ViewBindings.findChildViewById(rootView, id);
      if (sleepTotalAllDayProgress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // after all twenty children were found.
      return new ItemHomeMeasureViewBinding((LinearLayout) rootView, homeMeasureDataLayout1,
          homeMeasureDataLayout2, homeMeasureLayout1Data, homeMeasureLayout1Data2,
          homeMeasureLayout1DataLayout, homeMeasureLayout1DataLayout2, homeMeasureLayout1Img,
          homeMeasureLayout1Unit, homeMeasureLayout1Unit2, homeMeasureLayout2Data1,
          homeMeasureLayout2Data2, homeMeasureLayout2Data3, homeMeasureLayout2Name1,
          homeMeasureLayout2Name2, homeMeasureLayout2Name3, homeMeasureTitleIcon,
          homeMeasureTitleLayout, homeMeasureTitleName, shallowSleepProgress,
          sleepTotalAllDayProgress);
    }
    // getResourceName turns the numeric id into a full package:type/entry name for the message. It
    // throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined by concat with that name. For example, a missing
    // title icon gives the prefix followed by the qualified name ending in
    // id/home_measure_title_icon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
