/*
 * Binds the views of the fragment_blood_ox_month layout, which holds a CornerBarChart where the
 * day layout holds a line chart. Inflation goes through the two-argument-plus-flag inflate, which
 * always ends in bind. bind resolves the children in a fixed order, binds the date selector
 * through SelectDateLayoutBinding, and builds the object only when nothing is missing. Otherwise
 * it throws with the missing view's resource name.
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

public final class FragmentBloodOxMonthBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView averageBloodOxCount;

  @NonNull
  public final TextView averageBloodOxDescribe;

  @NonNull
  public final LinearLayout bloodOxDataMonth;

  @NonNull
  public final TextView bloodOxRangeCount;

  @NonNull
  public final TextView bloodOxRangeDescribe;

  @NonNull
  public final CornerBarChart monthBar;

  @NonNull
  public final SelectDateLayoutBinding selectDateLayout;

  private FragmentBloodOxMonthBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView averageBloodOxCount, @NonNull TextView averageBloodOxDescribe,
      @NonNull LinearLayout bloodOxDataMonth, @NonNull TextView bloodOxRangeCount,
      @NonNull TextView bloodOxRangeDescribe, @NonNull CornerBarChart monthBar,
      @NonNull SelectDateLayoutBinding selectDateLayout) {
    this.rootView = rootView;
    this.averageBloodOxCount = averageBloodOxCount;
    this.averageBloodOxDescribe = averageBloodOxDescribe;
    this.bloodOxDataMonth = bloodOxDataMonth;
    this.bloodOxRangeCount = bloodOxRangeCount;
    this.bloodOxRangeDescribe = bloodOxRangeDescribe;
    this.monthBar = monthBar;
    this.selectDateLayout = selectDateLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodOxMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is attached
    // nowhere. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodOxMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blood_ox_month, parent, false);
    // When attachToParent is true the parent must not be null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodOxMonthBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.average_blood_ox_count;
      // findChildViewById searches only the views beneath rootView. If rootView is not a
      // ViewGroup, this first lookup yields null and average_blood_ox_count is the id reported.
      TextView averageBloodOxCount = ViewBindings.findChildViewById(rootView, id);
      if (averageBloodOxCount == null) {
        break missingId;
      }

      id = R.id.average_blood_ox_describe;
      TextView averageBloodOxDescribe = ViewBindings.findChildViewById(rootView, id);
      if (averageBloodOxDescribe == null) {
        break missingId;
      }

      id = R.id.blood_ox_data_month;
      LinearLayout bloodOxDataMonth = ViewBindings.findChildViewById(rootView, id);
      if (bloodOxDataMonth == null) {
        break missingId;
      }

      id = R.id.blood_ox_range_count;
      TextView bloodOxRangeCount = ViewBindings.findChildViewById(rootView, id);
      if (bloodOxRangeCount == null) {
        break missingId;
      }

      id = R.id.blood_ox_range_describe;
      TextView bloodOxRangeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (bloodOxRangeDescribe == null) {
        break missingId;
      }

      id = R.id.month_bar;
      CornerBarChart monthBar = ViewBindings.findChildViewById(rootView, id);
      if (monthBar == null) {
        break missingId;
      }

      id = R.id.select_date_layout;
      // Fetched as a plain View, because its typed form comes from SelectDateLayoutBinding.bind on
      // the following line.
      View selectDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDateLayout == null) {
        break missingId;
      }
      SelectDateLayoutBinding binding_selectDateLayout = SelectDateLayoutBinding.bind(selectDateLayout);

      return new FragmentBloodOxMonthBinding((RelativeLayout) rootView, averageBloodOxCount,
          averageBloodOxDescribe, bloodOxDataMonth, bloodOxRangeCount, bloodOxRangeDescribe,
          monthBar, binding_selectDateLayout);
    }
    // The message carries the full resource name, e.g. "net.quavorix.timeboat:id/month_bar", rather
    // than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
