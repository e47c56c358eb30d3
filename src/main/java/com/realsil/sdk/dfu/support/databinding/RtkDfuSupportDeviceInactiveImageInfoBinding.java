/*
 * Binds the rtk_dfu_support_device_inactive_image_info layout, whose root is a NestedScrollView,
 * to its single RecyclerView. inflate creates the tree and passes the root to bind, which finds
 * the RecyclerView or throws, so a returned binding always holds both views.
 */
package com.realsil.sdk.dfu.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.realsil.sdk.dfu.support.R;

public final class RtkDfuSupportDeviceInactiveImageInfoBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView mImageVersionRecyclerView;

    /**
     * Only bind calls this, after the lookup has returned a non-null RecyclerView.
     */
    private RtkDfuSupportDeviceInactiveImageInfoBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView mImageVersionRecyclerView) {
        this.rootView = rootView;
        this.mImageVersionRecyclerView = mImageVersionRecyclerView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static RtkDfuSupportDeviceInactiveImageInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RtkDfuSupportDeviceInactiveImageInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here. The optional addView after it
        // keeps bind working on the inflated root rather than on the parent.
        View root = inflater.inflate(R.layout.rtk_dfu_support_device_inactive_image_info, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RtkDfuSupportDeviceInactiveImageInfoBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId:
        {
            // With one required view, this check is the only way to leave the labeled block early.
            id = R.id.mImageVersionRecyclerView;
            RecyclerView mImageVersionRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mImageVersionRecyclerView == null) {
                break missingId;
            }

            // A root that is not a NestedScrollView throws ClassCastException at this cast.
            return new RtkDfuSupportDeviceInactiveImageInfoBinding((NestedScrollView) rootView,
                    mImageVersionRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
