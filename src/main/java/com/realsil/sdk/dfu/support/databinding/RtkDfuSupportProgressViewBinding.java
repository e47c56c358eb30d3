/*
 * Binds the rtk_dfu_support_progress_view layout, rooted at a ConstraintLayout, to nine views: a
 * CircleProgress, a LinearLayout and seven TextViews. inflate creates the tree and passes its root
 * to bind, which looks up each view in a fixed order and builds the binding only when all of them
 * are found. If any view is absent, bind throws a NullPointerException naming the first missing
 * ID, so callers never see a partly filled binding.
 */
package com.realsil.sdk.dfu.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.realsil.sdk.dfu.support.R;
import com.realsil.sdk.dfu.support.view.CircleProgress;

/**
 * Fields are final and set once in the private constructor, so the references stay tied to the
 * views found by the bind call that created this instance.
 */
public final class RtkDfuSupportProgressViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llThroughput;

    @NonNull
    public final TextView message;

    @NonNull
    public final CircleProgress progressBar;

    @NonNull
    public final TextView progressNumber;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView textAverSpeed;

    @NonNull
    public final TextView textRealSpeed;

    @NonNull
    public final TextView titleAverSpeed;

    @NonNull
    public final TextView titleRealSpeed;

    private RtkDfuSupportProgressViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llThroughput, @NonNull TextView message,
            @NonNull CircleProgress progressBar, @NonNull TextView progressNumber,
            @NonNull TextView progressText, @NonNull TextView textAverSpeed,
            @NonNull TextView textRealSpeed, @NonNull TextView titleAverSpeed,
            @NonNull TextView titleRealSpeed) {
        this.rootView = rootView;
        this.llThroughput = llThroughput;
        this.message = message;
        this.progressBar = progressBar;
        this.progressNumber = progressNumber;
        this.progressText = progressText;
        this.textAverSpeed = textAverSpeed;
        this.textRealSpeed = textRealSpeed;
        this.titleAverSpeed = titleAverSpeed;
        this.titleRealSpeed = titleRealSpeed;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RtkDfuSupportProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RtkDfuSupportProgressViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent
        // while still returning the root itself for bind. addView then attaches it only on
        // request, and it requires parent to be non-null.
        View root = inflater.inflate(R.layout.rtk_dfu_support_progress_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RtkDfuSupportProgressViewBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId:
        {
            // The IDs mix naming styles: this one is camelCase, while the speed views below use
            // snake_case names such as text_aver_speed, which map to the camelCase fields.
            id = R.id.llThroughput;
            LinearLayout llThroughput = ViewBindings.findChildViewById(rootView, id);
            if (llThroughput == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // The result is assigned directly to a CircleProgress variable, so a view of another
            // type under this ID throws ClassCastException instead of reaching the null check.
            CircleProgress progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressNumber;
            TextView progressNumber = ViewBindings.findChildViewById(rootView, id);
            if (progressNumber == null) {
                break missingId;
            }

            id = R.id.progressText;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            // Lookups are scoped to rootView, so the same ID name used in another layout does not
            // interfere with this one.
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

            // Reached only after all nine lookups succeed; the cast needs a ConstraintLayout root.
            return new RtkDfuSupportProgressViewBinding((ConstraintLayout) rootView, llThroughput,
                    message, progressBar, progressNumber, progressText, textAverSpeed,
                    textRealSpeed, titleAverSpeed, titleRealSpeed);
        }
        // For example, if only title_real_speed is missing, eight lookups pass and the message
        // ends in id/title_real_speed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
