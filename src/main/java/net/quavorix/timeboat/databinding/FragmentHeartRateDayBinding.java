/*
 * Binds the views of the fragment_heart_rate_day layout: a line chart, two text views and the
 * shared date selector. inflate produces the tree and passes it to bind. bind checks each required
 * id in order, binds select_date_layout through SelectDateLayoutBinding, and builds the object
 * only if all views exist. Otherwise it throws with the missing view's resource name.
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
import net.quavorix.timeboat.ui.chart.SportLineChart;

public final class FragmentHeartRateDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout heartRateDataDay;

  @NonNull
  public final SportLineChart heartRateDayChart;

  @NonNull
  public final SelectDateLayoutBinding selectDateLayout;

  @NonNull
  public final TextView sportCount;

  @NonNull
  public final TextView sportDescribe;

  private FragmentHeartRateDayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout heartRateDataDay, @NonNull SportLineChart heartRateDayChart,
      @NonNull SelectDateLayoutBinding selectDateLayout, @NonNull TextView sportCount,
      @NonNull TextView sportDescribe) {
    this.rootView = rootView;
    this.heartRateDataDay = heartRateDataDay;
    this.heartRateDayChart = heartRateDayChart;
    this.selectDateLayout = selectDateLayout;
    this.sportCount = sportCount;
    this.sportDescribe = sportDescribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeartRateDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartRateDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, rather than the parent, is what bind
    // receives. A true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_heart_rate_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartRateDayBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    // The date selector is bound third, before sport_count and sport_describe are checked. A
    // layout missing only those two text views therefore runs SelectDateLayoutBinding.bind and
    // then reports sport_count.
    missingId: {
      id = R.id.heart_rate_data_day;
      LinearLayout heartRateDataDay = ViewBindings.findChildViewById(rootView, id);
      if (heartRateDataDay == null) {
        break missingId;
      }

      id = R.id.heart_rate_day_chart;
      SportLineChart heartRateDayChart = ViewBindings.findChildViewById(rootView, id);
      if (heartRateDayChart == null) {
        break missingId;
      }

      id = R.id.select_date_layout;
      View selectDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDateLayout == null) {
        break missingId;
      }
      SelectDateLayoutBinding binding_selectDateLayout = SelectDateLayoutBinding.bind(selectDateLayout);

      id = R.id.sport_count;
      TextView sportCount = ViewBindings.findChildViewById(rootView, id);
      if (sportCount == null) {
        break missingId;
      }

      id = R.id.sport_describe;
      TextView sportDescribe = ViewBindings.findChildViewById(rootView, id);
      if (sportDescribe == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentHeartRateDayBinding((RelativeLayout) rootView, heartRateDataDay,
          heartRateDayChart, binding_selectDateLayout, sportCount, sportDescribe);
    }
    // The name resolves to the package-qualified form, e.g. "net.quavorix.timeboat:id/sport_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
