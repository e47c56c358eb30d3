/*
 * Gives typed, final access to the children of the fragment_heart_rate_week layout. inflate
 * creates the view tree and hands its root to bind. bind resolves, in this order, the heart-rate
 * data container, the included select-date layout, two text views and the week bar chart, and it
 * throws on the first one that is absent.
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

public final class FragmentHeartRateWeekBinding implements ViewBinding {
    /**
     * Returned by getRoot. The unchecked cast in bind means any root type other than
     * RelativeLayout throws ClassCastException before this is set.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout heartRateDataWeek;

    /**
     * A binding object for the included layout, not the included View itself.
     */
    @NonNull
    public final SelectDateLayoutBinding selectDateLayout;

    @NonNull
    public final TextView sportCount;

    @NonNull
    public final TextView sportDescribe;

    @NonNull
    public final CornerBarChart weekChartBar;

    private FragmentHeartRateWeekBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout heartRateDataWeek,
            @NonNull SelectDateLayoutBinding selectDateLayout, @NonNull TextView sportCount,
            @NonNull TextView sportDescribe, @NonNull CornerBarChart weekChartBar) {
        this.rootView = rootView;
        this.heartRateDataWeek = heartRateDataWeek;
        this.selectDateLayout = selectDateLayout;
        this.sportCount = sportCount;
        this.sportDescribe = sportDescribe;
        this.weekChartBar = weekChartBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHeartRateWeekBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root: there is no parent and attachToParent is false, so the
        // null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHeartRateWeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the inflated root itself rather than the parent, which is
        // what bind expects. addView then attaches it only when asked, and a null parent combined
        // with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_heart_rate_week, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHeartRateWeekBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress, and any null result jumps past the
        // return to the throw. For example, a layout lacking week_chart_bar passes the first four
        // checks and the error reports week_chart_bar.
        missingId: {
            id = R.id.heart_rate_data_week;
            LinearLayout heartRateDataWeek = ViewBindings.findChildViewById(rootView, id);
            if (heartRateDataWeek == null) {
                break missingId;
            }

            id = R.id.select_date_layout;
            View selectDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectDateLayout == null) {
                break missingId;
            }
            // Binding the include here means its own missing children surface as an exception from
            // that bind, before sport_count is checked.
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

            id = R.id.week_chart_bar;
            CornerBarChart weekChartBar = ViewBindings.findChildViewById(rootView, id);
            if (weekChartBar == null) {
                break missingId;
            }

            return new FragmentHeartRateWeekBinding((RelativeLayout) rootView, heartRateDataWeek,
                    binding_selectDateLayout, sportCount, sportDescribe, weekChartBar);
        }
        // The numeric id is converted to its resource name so the exception shows which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
