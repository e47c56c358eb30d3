/*
 * Gives typed access to the views of the activity_main layout: a radio group, four radio buttons,
 * two relative layouts and a content frame, all under a FrameLayout root that is also exposed as
 * mainGroup. inflate loads the layout unattached and hands its root to bind, which looks each view
 * up by id in field order and returns a filled instance or throws at the first miss. The class
 * holds references only and sets no listeners or state.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as mainGroup, so getRoot() and mainGroup are interchangeable.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioGroup bottombarGroup;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RadioButton glxMenuDevice;

  @NonNull
  public final RadioButton glxMenuHome;

  @NonNull
  public final RadioButton glxMenuMine;

  @NonNull
  public final RadioButton glxMenuSport;

  @NonNull
  public final FrameLayout mainContent;

  /**
   * Filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final FrameLayout mainGroup;

  @NonNull
  public final RelativeLayout navigationBar;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull RadioGroup bottombarGroup,
      @NonNull RelativeLayout containerLayout, @NonNull RadioButton glxMenuDevice,
      @NonNull RadioButton glxMenuHome, @NonNull RadioButton glxMenuMine,
      @NonNull RadioButton glxMenuSport, @NonNull FrameLayout mainContent,
      @NonNull FrameLayout mainGroup, @NonNull RelativeLayout navigationBar) {
    this.rootView = rootView;
    this.bottombarGroup = bottombarGroup;
    this.containerLayout = containerLayout;
    this.glxMenuDevice = glxMenuDevice;
    this.glxMenuHome = glxMenuHome;
    this.glxMenuMine = glxMenuMine;
    this.glxMenuSport = glxMenuSport;
    this.mainContent = mainContent;
    this.mainGroup = mainGroup;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout root itself; passing the
    // parent still lets inflation build matching layout params, and attaching through addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // The four radio buttons are looked up under rootView directly, so bind does not depend on
      // whether they sit inside bottombarGroup.
      id = R.id.bottombar_group;
      RadioGroup bottombarGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottombarGroup == null) {
        break missingId;
      }

      id = R.id.container_layout;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.glx_menu_device;
      RadioButton glxMenuDevice = ViewBindings.findChildViewById(rootView, id);
      if (glxMenuDevice == null) {
        break missingId;
      }

      id = R.id.glx_menu_home;
      RadioButton glxMenuHome = ViewBindings.findChildViewById(rootView, id);
      if (glxMenuHome == null) {
        break missingId;
      }

      id = R.id.glx_menu_mine;
      RadioButton glxMenuMine = ViewBindings.findChildViewById(rootView, id);
      if (glxMenuMine == null) {
        break missingId;
      }

      id = R.id.glx_menu_sport;
      RadioButton glxMenuSport = ViewBindings.findChildViewById(rootView, id);
      if (glxMenuSport == null) {
        break missingId;
      }

      id = R.id.main_content;
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // No id is set before this cast, so a root that is not a FrameLayout throws
      // ClassCastException here, ahead of the navigation_bar lookup, instead of the missing-view
      // exception.
      FrameLayout mainGroup = (FrameLayout) rootView;

      id = R.id.navigation_bar;
      RelativeLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, bottombarGroup, containerLayout,
          glxMenuDevice, glxMenuHome, glxMenuMine, glxMenuSport, mainContent, mainGroup,
          navigationBar);
    }
    // With every view before glx_menu_mine present and that one absent, id equals
    // R.id.glx_menu_mine and the message ends in id/glx_menu_mine; main_content and navigation_bar
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
