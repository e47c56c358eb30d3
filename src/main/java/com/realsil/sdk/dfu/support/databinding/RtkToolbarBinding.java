/*
 * Binds the rtk_toolbar layout, whose root is itself the Toolbar, so there is no child lookup and
 * bind only checks and casts the root.
 */
package com.realsil.sdk.dfu.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.realsil.sdk.dfu.support.R;

public final class RtkToolbarBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    /**
     * Holds the same object as rootView, because bind passes the root in for both.
     */
    @NonNull
    public final Toolbar toolbarActionbar;

    private RtkToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarActionbar) {
        this.rootView = rootView;
        this.toolbarActionbar = toolbarActionbar;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static RtkToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RtkToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rtk_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RtkToolbarBinding bind(@NonNull View rootView) {
        // The explicit check throws a NullPointerException with the message rootView instead of
        // failing later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a Toolbar throws ClassCastException here.
        Toolbar toolbarActionbar = (Toolbar) rootView;

        return new RtkToolbarBinding((Toolbar) rootView, toolbarActionbar);
    }
}
