/*
 * Wraps the inflated walk-month layout, rooted at a RelativeLayout. It holds four TextViews, a
 * nested date-selection binding, a LinearLayout and a CornerBarChart. inflate loads the layout and
 * passes it to bind. bind looks the seven ids up in field order and either builds the holder or
 * throws naming the first missing id. Fields are final and set only by the private constructor, so
 * a built instance always has every view.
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

public final class FragmentWalkMonthBinding implements ViewBinding {
  /**
   * Returned by getRoot, and cast from the view given to bind, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView averageSportCount;

  @NonNull
  public final TextView averageSportDescribe;

  /**
   * A nested binding over the included date-selection view, through which that layout's children
   * are reached.
   */
  @NonNull
  public final SelectDateLayoutBinding selectDateLayout;

  @NonNull
  public final TextView totalSportCount;

  @NonNull
  public final TextView totalSportDescribe;

  @NonNull
  public final LinearLayout walkDataMonth;

  @NonNull
  public final CornerBarChart walkMonthBar;

  private FragmentWalkMonthBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView averageSportCount, @NonNull TextView averageSportDescribe,
      @NonNull SelectDateLayoutBinding selectDateLayout, @NonNull TextView totalSportCount,
      @NonNull TextView totalSportDescribe, @NonNull LinearLayout walkDataMonth,
      @NonNull CornerBarChart walkMonthBar) {
    this.rootView = rootView;
    this.averageSportCount = averageSportCount;
    this.averageSportDescribe = averageSportDescribe;
    this.selectDateLayout = selectDateLayout;
    this.totalSportCount = totalSportCount;
    this.totalSportDescribe = totalSportDescribe;
    this.walkDataMonth = walkDataMonth;
    this.walkMonthBar = walkMonthBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params come from a container and the root stays
   * detached.
   */
  @NonNull
  public static FragmentWalkMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params, with attach false. Attaching is
   * done by addView when asked, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentWalkMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_walk_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkMonthBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so if average_sport_describe and walk_month_bar are both
    // missing, the message names average_sport_describe.
    missingId: {
      id = R.id.average_sport_count;
      TextView averageSportCount = ViewBindings.findChildViewById(rootView, id);
      if (averageSportCount == null) {
        break missingId;
      }

      id = R.id.average_sport_describe;
      TextView averageSportDescribe = ViewBindings.findChildViewById(rootView, id);
      if (averageSportDescribe == null) {
        break missingId;
      }

      id = R.id.select_date_layout;
      View selectDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDateLayout == null) {
        break missingId;
      }
      // Binding the included layout can throw for its own missing children before
      // total_sport_count and the later ids are checked.
      SelectDateLayoutBinding binding_selectDateLayout = SelectDateLayoutBinding.bind(selectDateLayout);

      id = R.id.total_sport_count;
      TextView totalSportCount = ViewBindings.findChildViewById(rootView, id);
      if (totalSportCount == null) {
        break missingId;
      }

      id = R.id.total_sport_describe;
      TextView totalSportDescribe = ViewBindings.findChildViewById(rootView, id);
      if (totalSportDescribe == null) {
        break missingId;
      }

      id = R.id.walk_data_month;
      LinearLayout walkDataMonth = ViewBindings.findChildViewById(rootView, id);
      if (walkDataMonth == null) {
        break missingId;
      }

      id = R.id.walk_month_bar;
      CornerBarChart walkMonthBar = ViewBindings.findChildViewById(rootView, id);
      if (walkMonthBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new FragmentWalkMonthBinding((RelativeLayout) rootView, averageSportCount,
          averageSportDescribe, binding_selectDateLayout, totalSportCount, totalSportDescribe,
          walkDataMonth, walkMonthBar);
    }
    // getResourceName turns the id left from the failed step into a name of the form
    // package:id/walk_month_bar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
