/*
 * Binds the rtk_dfu_support_dialog_settings layout, rooted at a LinearLayout, to its TabLayout and
 * ViewPager2. inflate turns the layout into views and passes the root to bind. bind resolves both
 * children in order and throws NullPointerException naming the first missing one, so a returned
 * binding never holds null.
 */
package com.realsil.sdk.dfu.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.realsil.sdk.dfu.support.R;

public final class RtkDfuSupportDialogSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout mTabLayout;

    @NonNull
    public final ViewPager2 mViewPager;

    private RtkDfuSupportDialogSettingsBinding(@NonNull LinearLayout rootView,
                                               @NonNull TabLayout mTabLayout, @NonNull ViewPager2 mViewPager) {
        this.rootView = rootView;
        this.mTabLayout = mTabLayout;
        this.mViewPager = mViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no layout params from one and stays detached until the
     * caller adds it.
     */
    @NonNull
    public static RtkDfuSupportDialogSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RtkDfuSupportDialogSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of this call so that it returns the layout root, which bind needs,
        // rather than parent.
        View root = inflater.inflate(R.layout.rtk_dfu_support_dialog_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RtkDfuSupportDialogSettingsBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId:
        {
            id = R.id.mTabLayout;
            TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTabLayout == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            // Reached only once mTabLayout was found; if this lookup fails, id names mViewPager
            // for the message.
            ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }

            // The LinearLayout cast fails with ClassCastException for any other root type.
            return new RtkDfuSupportDialogSettingsBinding((LinearLayout) rootView, mTabLayout, mViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
