/*
 * Binds the rtk_dfu_support_device_image_info layout, rooted at a NestedScrollView, to typed
 * references for nine views inside it: seven SettingsItem rows, a LinearLayout and a RecyclerView.
 * inflate builds the view tree from that layout and hands the root to bind, and bind can also be
 * called alone on a tree that already exists. bind looks up every view before it constructs the
 * object, so a returned binding has no null fields, and a missing view ends in an exception
 * instead.
 */
package com.realsil.sdk.dfu.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.realsil.sdk.dfu.support.R;
import com.realsil.sdk.support.view.SettingsItem;

/**
 * Instances come only from bind through the private constructor, so holding one means all nine
 * lookups succeeded.
 */
public final class RtkDfuSupportDeviceImageInfoBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, which returns it typed as NestedScrollView instead of a
     * plain View.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final SettingsItem itemAppData0Version;

    @NonNull
    public final SettingsItem itemAppData1Version;

    @NonNull
    public final SettingsItem itemAppData2Version;

    @NonNull
    public final SettingsItem itemAppData3Version;

    @NonNull
    public final SettingsItem itemAppVersion;

    @NonNull
    public final SettingsItem itemPatchExtendVersion;

    @NonNull
    public final SettingsItem itemPatchVersion;

    @NonNull
    public final LinearLayout llImageInfoOld;

    @NonNull
    public final RecyclerView mImageVersionRecyclerView;

    private RtkDfuSupportDeviceImageInfoBinding(@NonNull NestedScrollView rootView,
                                                @NonNull SettingsItem itemAppData0Version, @NonNull SettingsItem itemAppData1Version,
                                                @NonNull SettingsItem itemAppData2Version, @NonNull SettingsItem itemAppData3Version,
                                                @NonNull SettingsItem itemAppVersion, @NonNull SettingsItem itemPatchExtendVersion,
                                                @NonNull SettingsItem itemPatchVersion, @NonNull LinearLayout llImageInfoOld,
                                                @NonNull RecyclerView mImageVersionRecyclerView) {
        this.rootView = rootView;
        this.itemAppData0Version = itemAppData0Version;
        this.itemAppData1Version = itemAppData1Version;
        this.itemAppData2Version = itemAppData2Version;
        this.itemAppData3Version = itemAppData3Version;
        this.itemAppVersion = itemAppVersion;
        this.itemPatchExtendVersion = itemPatchExtendVersion;
        this.itemPatchVersion = itemPatchVersion;
        this.llImageInfoOld = llImageInfoOld;
        this.mImageVersionRecyclerView = mImageVersionRecyclerView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static RtkDfuSupportDeviceImageInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RtkDfuSupportDeviceImageInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build the root's layout
        // params from it without adding it. The add happens separately below because attaching
        // inside inflate would return the parent, and bind needs the layout root itself.
        View root = inflater.inflate(R.layout.rtk_dfu_support_device_image_info, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here, because parent is used without a
            // check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RtkDfuSupportDeviceImageInfoBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // Every failed lookup breaks out of this labeled block with id still holding the ID just
        // tried. Only the success path returns from inside the block, so reaching the code after
        // it always means a view was missing.
        missingId:
        {
            id = R.id.itemAppData0Version;
            // Lookups run in field order and stop at the first null, so if itemAppData2Version and
            // itemAppVersion were both absent, the error would name only itemAppData2Version.
            SettingsItem itemAppData0Version = ViewBindings.findChildViewById(rootView, id);
            if (itemAppData0Version == null) {
                break missingId;
            }

            id = R.id.itemAppData1Version;
            SettingsItem itemAppData1Version = ViewBindings.findChildViewById(rootView, id);
            if (itemAppData1Version == null) {
                break missingId;
            }

            id = R.id.itemAppData2Version;
            SettingsItem itemAppData2Version = ViewBindings.findChildViewById(rootView, id);
            if (itemAppData2Version == null) {
                break missingId;
            }

            id = R.id.itemAppData3Version;
            SettingsItem itemAppData3Version = ViewBindings.findChildViewById(rootView, id);
            if (itemAppData3Version == null) {
                break missingId;
            }

            id = R.id.itemAppVersion;
            SettingsItem itemAppVersion = ViewBindings.findChildViewById(rootView, id);
            if (itemAppVersion == null) {
                break missingId;
            }

            id = R.id.itemPatchExtendVersion;
            SettingsItem itemPatchExtendVersion = ViewBindings.findChildViewById(rootView, id);
            if (itemPatchExtendVersion == null) {
                break missingId;
            }

            id = R.id.itemPatchVersion;
            SettingsItem itemPatchVersion = ViewBindings.findChildViewById(rootView, id);
            if (itemPatchVersion == null) {
                break missingId;
            }

            id = R.id.llImageInfoOld;
            LinearLayout llImageInfoOld = ViewBindings.findChildViewById(rootView, id);
            if (llImageInfoOld == null) {
                break missingId;
            }

            id = R.id.mImageVersionRecyclerView;
            RecyclerView mImageVersionRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mImageVersionRecyclerView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a NestedScrollView; any other root type throws
            // ClassCastException here, after all lookups have passed.
            return new RtkDfuSupportDeviceImageInfoBinding((NestedScrollView) rootView,
                    itemAppData0Version, itemAppData1Version, itemAppData2Version,
                    itemAppData3Version, itemAppVersion, itemPatchExtendVersion, itemPatchVersion,
                    llImageInfoOld, mImageVersionRecyclerView);
        }
        // getResourceName turns the integer in id into a package:type/name string, so the message
        // ends in something like id/itemPatchVersion.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
