/*
 * Binds the views of the fragment_blood_ox_year layout, including its CornerBarChart and the
 * shared date selector. inflate produces the tree and forwards it to bind. bind walks the required
 * ids in order, binds select_date_layout through SelectDateLayoutBinding, and constructs the
 * object once all are present. The first missing id is turned into its resource name and thrown,
 * so nothing half-bound is returned.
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

public final class FragmentBloodOxYearBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind casts the view it is given to this type, so the
   * layout's top element has to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView averageBloodOxCount;

  @NonNull
  public final TextView averageBloodOxDescribe;

  @NonNull
  public final LinearLayout bloodOxDataYear;

  @NonNull
  public final TextView bloodOxRangeCount;

  @NonNull
  public final TextView bloodOxRangeDescribe;

  @NonNull
  public final SelectDateLayoutBinding selectDateLayout;

  @NonNull
  public final CornerBarChart yearBar;

  private FragmentBloodOxYearBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView averageBloodOxCount, @NonNull TextView averageBloodOxDescribe,
      @NonNull LinearLayout bloodOxDataYear, @NonNull TextView bloodOxRangeCount,
      @NonNull TextView bloodOxRangeDescribe, @NonNull SelectDateLayoutBinding selectDateLayout,
      @NonNull CornerBarChart yearBar) {
    this.rootView = rootView;
    this.averageBloodOxCount = averageBloodOxCount;
    this.averageBloodOxDescribe = averageBloodOxDescribe;
    this.bloodOxDataYear = bloodOxDataYear;
    this.bloodOxRangeCount = bloodOxRangeCount;
    this.bloodOxRangeDescribe = bloodOxRangeDescribe;
    this.selectDateLayout = selectDateLayout;
    this.yearBar = yearBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodOxYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodOxYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the parent, when given, only shapes layout params. Adding to
    // it happens below so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_blood_ox_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodOxYearBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    // Lookups stop at the first failure. For example, if blood_ox_range_count and year_bar are
    // both absent, the message names blood_ox_range_count, and the date selector is never bound.
    missingId: {
      id = R.id.average_blood_ox_count;
      TextView averageBloodOxCount = ViewBindings.findChildViewById(rootView, id);
      if (averageBloodOxCount == null) {
        break missingId;
      }

      id = R.id.average_blood_ox_describe;
      TextView averageBloodOxDescribe = ViewBindings.findChildViewById(rootView, id);
      if (averageBloodOxDescribe == null) {
        break missingId;
      }

      id = R.id.blood_ox_data_year;
      LinearLayout bloodOxDataYear = ViewBindings.findChildViewById(rootView, id);
      if (bloodOxDataYear == null) {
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

      id = R.id.select_date_layout;
      View selectDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDateLayout == null) {
        break missingId;
      }
      SelectDateLayoutBinding binding_selectDateLayout = SelectDateLayoutBinding.bind(selectDateLayout);

      // year_bar comes after the selector binding, so a layout missing only year_bar has already
      // run SelectDateLayoutBinding.bind when this check fails.
      id = R.id.year_bar;
      CornerBarChart yearBar = ViewBindings.findChildViewById(rootView, id);
      if (yearBar == null) {
        break missingId;
      }

      return new FragmentBloodOxYearBinding((RelativeLayout) rootView, averageBloodOxCount,
          averageBloodOxDescribe, bloodOxDataYear, bloodOxRangeCount, bloodOxRangeDescribe,
          binding_selectDateLayout, yearBar);
    }
    // The message holds the package-qualified name, e.g. "net.quavorix.timeboat:id/year_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
