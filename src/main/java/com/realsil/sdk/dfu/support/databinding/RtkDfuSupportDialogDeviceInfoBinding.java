/*
 * Binds the rtk_dfu_support_dialog_device_info layout, rooted at a LinearLayout, to its TabLayout
 * and ViewPager2. inflate builds the tree and hands its root to bind, which resolves both children
 * before construction. Callers therefore get either both views or an exception naming the first
 * one missing.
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

public final class RtkDfuSupportDialogDeviceInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout mTabLayout;

    @NonNull
    public final ViewPager2 mViewPager;

    private RtkDfuSupportDialogDeviceInfoBinding(@NonNull LinearLayout rootView,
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

    @NonNull
    public static RtkDfuSupportDialogDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RtkDfuSupportDialogDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view itself; when attachToParent is true the root is added
        // to parent next, and parent must then be non-null.
        View root = inflater.inflate(R.layout.rtk_dfu_support_dialog_device_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RtkDfuSupportDialogDeviceInfoBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId:
        {
            id = R.id.mTabLayout;
            // The TabLayout is looked up first, so if both views are missing the message names
            // mTabLayout.
            TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTabLayout == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type raises
            // ClassCastException.
            return new RtkDfuSupportDialogDeviceInfoBinding((LinearLayout) rootView, mTabLayout,
                    mViewPager);
        }
        // id still holds the ID whose lookup failed, and getResourceName expands it to a
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
