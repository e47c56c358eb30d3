/*
 * Binds the week_sport_bar_view layout: a LinearLayout root with a text view and a CornerBarChart
 * from this app's ui.chart package. inflate builds the tree and bind resolves both children in
 * order, week_info first, throwing on the first one missing.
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

import net.quavorix.timeboat.R;
import net.quavorix.timeboat.ui.chart.CornerBarChart;

public final class WeekSportBarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView weekInfo;

  /**
   * Typed as the app's own chart class, so its methods are reachable without casting. If the
   * layout declared another view type under this id, the assignment in bind would throw
   * ClassCastException.
   */
  @NonNull
  public final CornerBarChart weekSportBar;

  private WeekSportBarViewBinding(@NonNull LinearLayout rootView, @NonNull TextView weekInfo,
      @NonNull CornerBarChart weekSportBar) {
    this.rootView = rootView;
    this.weekInfo = weekInfo;
    this.weekSportBar = weekSportBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekSportBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekSportBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.week_sport_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekSportBarViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both children are missing, only week_info is reported, because the block exits at the
    // first null.
    missingId: {
      id = R.id.week_info;
      TextView weekInfo = ViewBindings.findChildViewById(rootView, id);
      if (weekInfo == null) {
        break missingId;
      }

      id = R.id.week_sport_bar;
      CornerBarChart weekSportBar = ViewBindings.findChildViewById(rootView, id);
      if (weekSportBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new WeekSportBarViewBinding((LinearLayout) rootView, weekInfo, weekSportBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
