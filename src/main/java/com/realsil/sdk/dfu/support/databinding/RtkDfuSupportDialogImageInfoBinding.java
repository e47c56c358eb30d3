/*
 * Binds the rtk_dfu_support_dialog_image_info layout to its LinearLayout root, a TabLayout and a
 * ViewPager2, giving typed access without repeated findViewById calls. Callers use inflate to
 * build and bind in one step, or bind on an already inflated tree. Either way bind checks both
 * children and throws if one is absent.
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

/**
 * The ID names mTabLayout and mViewPager are also used by the other dialog bindings, but lookups
 * stay within this binding's root, so they do not clash.
 */
public final class RtkDfuSupportDialogImageInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout mTabLayout;

    @NonNull
    public final ViewPager2 mViewPager;

    private RtkDfuSupportDialogImageInfoBinding(@NonNull LinearLayout rootView,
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
    public static RtkDfuSupportDialogImageInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RtkDfuSupportDialogImageInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params during inflation, and attachToParent decides whether
        // the root is added afterwards. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.rtk_dfu_support_dialog_image_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RtkDfuSupportDialogImageInfoBinding bind(@NonNull View rootView) {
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
            ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }

            // Reached only when both lookups returned views; a root that is not a LinearLayout
            // throws ClassCastException on this cast.
            return new RtkDfuSupportDialogImageInfoBinding((LinearLayout) rootView, mTabLayout, mViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
