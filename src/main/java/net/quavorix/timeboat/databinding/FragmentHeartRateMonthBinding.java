/*
 * Binds the views of the fragment_heart_rate_month layout into final fields so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind. bind checks each required
 * child in order, wraps the included select-date view in its own SelectDateLayoutBinding, and
 * passes everything to the private constructor.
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

public final class FragmentHeartRateMonthBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts the root to RelativeLayout without
     * a check, so a layout with any other root type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout heartRateDataMonth;

    @NonNull
    public final CornerBarChart monthChartBar;

    /**
     * Holds a nested binding rather than a View, so the included layout's own children are reached
     * through it.
     */
    @NonNull
    public final SelectDateLayoutBinding selectDateLayout;

    @NonNull
    public final TextView sportCount;

    @NonNull
    public final TextView sportDescribe;

    private FragmentHeartRateMonthBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout heartRateDataMonth, @NonNull CornerBarChart monthChartBar,
            @NonNull SelectDateLayoutBinding selectDateLayout, @NonNull TextView sportCount,
            @NonNull TextView sportDescribe) {
        this.rootView = rootView;
        this.heartRateDataMonth = heartRateDataMonth;
        this.monthChartBar = monthChartBar;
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
    public static FragmentHeartRateMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHeartRateMonthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still lets parent supply layout params, and the returned root stays the
        // layout's own view, which bind needs. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_heart_rate_month, parent, false);
        if (attachToParent) {
            // Passing attachToParent true with a null parent fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHeartRateMonthBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so breaking out on the first null leaves id
        // naming the missing view. For example, if month_chart_bar is absent, the message below
        // names it and the later views are never checked.
        missingId: {
            id = R.id.heart_rate_data_month;
            LinearLayout heartRateDataMonth = ViewBindings.findChildViewById(rootView, id);
            if (heartRateDataMonth == null) {
                break missingId;
            }

            id = R.id.month_chart_bar;
            CornerBarChart monthChartBar = ViewBindings.findChildViewById(rootView, id);
            if (monthChartBar == null) {
                break missingId;
            }

            id = R.id.select_date_layout;
            View selectDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectDateLayout == null) {
                break missingId;
            }
            // The nested bind can throw for missing views of the included layout before
            // sport_count is looked up.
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

            return new FragmentHeartRateMonthBinding((RelativeLayout) rootView, heartRateDataMonth,
                    monthChartBar, binding_selectDateLayout, sportCount, sportDescribe);
        }
        // getResourceName turns the numeric id into its package:type/name form for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
