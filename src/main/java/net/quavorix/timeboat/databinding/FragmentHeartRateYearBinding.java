/*
 * Collects the views of the fragment_heart_rate_year layout into one object whose fields are set
 * once and never change. inflate builds the layout and delegates to bind. bind looks up the data
 * container, the included select-date layout, both text views and the year bar chart in sequence,
 * then constructs the binding, or throws naming the first view not found.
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

public final class FragmentHeartRateYearBinding implements ViewBinding {
    /**
     * bind casts whatever root it receives to RelativeLayout, so this holds a valid value only for
     * layouts whose root is that type; other roots throw ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout heartRateDataYear;

    /**
     * Built by SelectDateLayoutBinding.bind on the included view, giving access to that layout's
     * children.
     */
    @NonNull
    public final SelectDateLayoutBinding selectDateLayout;

    @NonNull
    public final TextView sportCount;

    @NonNull
    public final TextView sportDescribe;

    @NonNull
    public final CornerBarChart yearChartBar;

    private FragmentHeartRateYearBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout heartRateDataYear,
            @NonNull SelectDateLayoutBinding selectDateLayout, @NonNull TextView sportCount,
            @NonNull TextView sportDescribe, @NonNull CornerBarChart yearChartBar) {
        this.rootView = rootView;
        this.heartRateDataYear = heartRateDataYear;
        this.selectDateLayout = selectDateLayout;
        this.sportCount = sportCount;
        this.sportDescribe = sportDescribe;
        this.yearChartBar = yearChartBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHeartRateYearBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the root is returned detached, and the null parent is never
        // used.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHeartRateYearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the call returns the new root instead of the parent; the parent, if
        // given, only supplies layout params. Attachment happens in the next step.
        View root = inflater.inflate(R.layout.fragment_heart_rate_year, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHeartRateYearBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup share one throw site. Because id is assigned
        // before each search, it names whichever view was missing first; for example, a missing
        // sport_describe leaves year_chart_bar unchecked and reports sport_describe.
        missingId: {
            id = R.id.heart_rate_data_year;
            LinearLayout heartRateDataYear = ViewBindings.findChildViewById(rootView, id);
            if (heartRateDataYear == null) {
                break missingId;
            }

            id = R.id.select_date_layout;
            View selectDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectDateLayout == null) {
                break missingId;
            }
            // Any missing child of the included layout makes this nested bind throw before the
            // remaining lookups run.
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

            id = R.id.year_chart_bar;
            CornerBarChart yearChartBar = ViewBindings.findChildViewById(rootView, id);
            if (yearChartBar == null) {
                break missingId;
            }

            return new FragmentHeartRateYearBinding((RelativeLayout) rootView, heartRateDataYear,
                    binding_selectDateLayout, sportCount, sportDescribe, yearChartBar);
        }
        // Reached only by a break, with id still set to the failed lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
