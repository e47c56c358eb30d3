/*
 * Binds the rtk_dfu_support_view_upgrade_info layout, rooted at a RelativeLayout, to a
 * LinearLayout, a ProgressBar and six TextViews. inflate builds the tree and passes its root to
 * bind, which checks the eight views in order and only then constructs the binding. A missing view
 * stops bind with a NullPointerException naming its ID.
 */
package com.realsil.sdk.dfu.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.realsil.sdk.dfu.support.R;

public final class RtkDfuSupportViewUpgradeInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Named like the field in the progress view binding, but bound from the ID ll_throughput
     * rather than llThroughput.
     */
    @NonNull
    public final LinearLayout llThroughput;

    @NonNull
    public final TextView message;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView progressNumber;

    @NonNull
    public final TextView textAverSpeed;

    @NonNull
    public final TextView textRealSpeed;

    @NonNull
    public final TextView titleAverSpeed;

    @NonNull
    public final TextView titleRealSpeed;

    private RtkDfuSupportViewUpgradeInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llThroughput, @NonNull TextView message,
            @NonNull ProgressBar progress, @NonNull TextView progressNumber,
            @NonNull TextView textAverSpeed, @NonNull TextView textRealSpeed,
            @NonNull TextView titleAverSpeed, @NonNull TextView titleRealSpeed) {
        this.rootView = rootView;
        this.llThroughput = llThroughput;
        this.message = message;
        this.progress = progress;
        this.progressNumber = progressNumber;
        this.textAverSpeed = textAverSpeed;
        this.textRealSpeed = textRealSpeed;
        this.titleAverSpeed = titleAverSpeed;
        this.titleRealSpeed = titleRealSpeed;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RtkDfuSupportViewUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RtkDfuSupportViewUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent but not attached, so bind receives the layout root.
        // attachToParent then adds it, which needs a non-null parent when true.
        View root = inflater.inflate(R.layout.rtk_dfu_support_view_upgrade_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RtkDfuSupportViewUpgradeInfoBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId:
        {
            // The field names are camelCase, but this layout's IDs are snake_case, so each lookup
            // uses names such as ll_throughput and progress_number.
            id = R.id.ll_throughput;
            LinearLayout llThroughput = ViewBindings.findChildViewById(rootView, id);
            if (llThroughput == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.progress;
            // The view found under progress must be a ProgressBar; the assignment casts it, so
            // another type throws ClassCastException before the null check.
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progress_number;
            TextView progressNumber = ViewBindings.findChildViewById(rootView, id);
            if (progressNumber == null) {
                break missingId;
            }

            // The speed IDs share names with the progress view layout, but since the search stays
            // under rootView, each binding picks up only its own layout's views.
            id = R.id.text_aver_speed;
            TextView textAverSpeed = ViewBindings.findChildViewById(rootView, id);
            if (textAverSpeed == null) {
                break missingId;
            }

            id = R.id.text_real_speed;
            TextView textRealSpeed = ViewBindings.findChildViewById(rootView, id);
            if (textRealSpeed == null) {
                break missingId;
            }

            id = R.id.title_aver_speed;
            TextView titleAverSpeed = ViewBindings.findChildViewById(rootView, id);
            if (titleAverSpeed == null) {
                break missingId;
            }

            id = R.id.title_real_speed;
            TextView titleRealSpeed = ViewBindings.findChildViewById(rootView, id);
            if (titleRealSpeed == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root, and the eight views are passed in the same
            // order as the fields are declared.
            return new RtkDfuSupportViewUpgradeInfoBinding((RelativeLayout) rootView, llThroughput,
                    message, progress, progressNumber, textAverSpeed, textRealSpeed,
                    titleAverSpeed, titleRealSpeed);
        }
        // If progress and message were both absent, message is tried first, so the error names
        // id/message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
