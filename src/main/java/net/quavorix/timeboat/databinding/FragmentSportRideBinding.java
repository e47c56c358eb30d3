/*
 * Wraps the inflated ride layout, whose root is a ConstraintLayout. No child views are referenced,
 * so the binding exposes only that root. inflate loads the layout and passes it to bind, which
 * rejects null and casts.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.quavorix.timeboat.R;

public final class FragmentSportRideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentSportRideBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSportRideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach stays false in the inflater call, so the parent only supplies layout params.
     * attachToParent true needs a non-null parent.
     */
    @NonNull
    public static FragmentSportRideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sport_ride, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSportRideBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null root is rejected here with the parameter
        // name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentSportRideBinding((ConstraintLayout) rootView);
    }
}
