/*
 * Binds the development settings layout to typed view references. inflate turns the layout
 * resource into a view tree, optionally adds it to a parent, and passes the root to bind. bind
 * finds the card, tab strip, pager, switch and toolbar beneath the root and keeps them in final
 * fields. bind can also wrap a tree inflated elsewhere, and it fails with a NullPointerException
 * naming the first required child it cannot find.
 */
package com.tordalia.sdk.support.debugger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.tabs.TabLayout;
import com.tordalia.sdk.support.debugger.R;

public final class RtkDebuggerActivityDevelopmentSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView developerOptionsCardView;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final MaterialSwitch switchDeveloperOptions;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the views as given without checking them; bind calls it only after every lookup has
   * returned a view.
   */
  public RtkDebuggerActivityDevelopmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView developerOptionsCardView, @NonNull TabLayout mTabLayout,
      @NonNull ViewPager2 mViewPager, @NonNull MaterialSwitch switchDeveloperOptions,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.developerOptionsCardView = developerOptionsCardView;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.switchDeveloperOptions = switchDeveloperOptions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtkDebuggerActivityDevelopmentSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtkDebuggerActivityDevelopmentSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build the root's layout params from the
    // parent, and the return value stays the layout's own root rather than the parent, which is
    // what bind needs. The add is done by addView below; with attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.rtk_debugger_activity_development_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtkDebuggerActivityDevelopmentSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.developerOptionsCardView;
      // findChildViewById searches the views under rootView, not rootView itself, and yields null
      // when no view has the id.
      MaterialCardView developerOptionsCardView = ViewBindings.findChildViewById(rootView, id);
      if (developerOptionsCardView == null) {
        break missingId;
      }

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

      id = R.id.switchDeveloperOptions;
      MaterialSwitch switchDeveloperOptions = ViewBindings.findChildViewById(rootView, id);
      if (switchDeveloperOptions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root of the tree is a LinearLayout.
      return new RtkDebuggerActivityDevelopmentSettingsBinding((LinearLayout) rootView,
          developerOptionsCardView, mTabLayout, mViewPager, switchDeveloperOptions, toolbar);
    }
    // Here id holds the lookup that failed: a layout without the tab strip stops at
    // R.id.mTabLayout, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
