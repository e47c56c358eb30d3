/*
 * Holds typed references to the views of the fragment_walk_year layout so callers avoid repeated
 * lookups. Both inflate overloads end in bind, which looks up each required id under the root,
 * wraps the included select_date_layout in its own SelectDateLayoutBinding, and passes all results
 * to the private constructor. Every field is final and set once there, so a binding object exists
 * only when every required view was found. getRoot hands back the RelativeLayout root for a
 * fragment to return as its view.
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

public final class FragmentWalkYearBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView averageSportCount;

  @NonNull
  public final TextView averageSportDescribe;

  /**
   * Holds the nested binding for the included select_date_layout rather than the included View
   * itself.
   */
  @NonNull
  public final SelectDateLayoutBinding selectDateLayout;

  @NonNull
  public final TextView totalSportCount;

  @NonNull
  public final TextView totalSportDescribe;

  @NonNull
  public final LinearLayout walkDataYear;

  @NonNull
  public final CornerBarChart walkYearBar;

  private FragmentWalkYearBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView averageSportCount, @NonNull TextView averageSportDescribe,
      @NonNull SelectDateLayoutBinding selectDateLayout, @NonNull TextView totalSportCount,
      @NonNull TextView totalSportDescribe, @NonNull LinearLayout walkDataYear,
      @NonNull CornerBarChart walkYearBar) {
    this.rootView = rootView;
    this.averageSportCount = averageSportCount;
    this.averageSportDescribe = averageSportDescribe;
    this.selectDateLayout = selectDateLayout;
    this.totalSportCount = totalSportCount;
    this.totalSportDescribe = totalSportDescribe;
    this.walkDataYear = walkDataYear;
    this.walkYearBar = walkYearBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false so the parent only supplies layout parameters,
    // then adds the root by hand when asked; passing true with a null parent fails at addView with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_walk_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkYearBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before checking, so breaking out of this labeled block
    // leaves id naming the first view that was not found; with both average_sport_count and
    // walk_year_bar absent, the message names average_sport_count.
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

      id = R.id.walk_data_year;
      LinearLayout walkDataYear = ViewBindings.findChildViewById(rootView, id);
      if (walkDataYear == null) {
        break missingId;
      }

      id = R.id.walk_year_bar;
      CornerBarChart walkYearBar = ViewBindings.findChildViewById(rootView, id);
      if (walkYearBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentWalkYearBinding((RelativeLayout) rootView, averageSportCount,
          averageSportDescribe, binding_selectDateLayout, totalSportCount, totalSportDescribe,
          walkDataYear, walkYearBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
