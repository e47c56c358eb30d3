/*
 * Holds typed references to the views of the all_sport_data_activity layout: a ViewPager2, a
 * TabLayout and an included title bar wrapped in its own CommonTitleBarBinding. Both inflate
 * overloads end in bind, which looks up each child by ID in turn. It either returns a binding with
 * every field set or throws, naming the first ID it could not find.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.quavorix.timeboat.R;

public final class AllSportDataActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 allSportContent;

  @NonNull
  public final TabLayout sportTabLayout;

  /**
   * Wraps the included title bar view; CommonTitleBarBinding.bind resolves that bar's own
   * children, so this field gives nested typed access rather than a bare View.
   */
  @NonNull
  public final CommonTitleBarBinding sportTitleBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private AllSportDataActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 allSportContent, @NonNull TabLayout sportTabLayout,
      @NonNull CommonTitleBarBinding sportTitleBar) {
    this.rootView = rootView;
    this.allSportContent = allSportContent;
    this.sportTabLayout = sportTabLayout;
    this.sportTitleBar = sportTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllSportDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the inflater has no parent from which to build
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllSportDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand lets a parent supply
    // layout params while bind still receives the layout's own root rather than the parent. The
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.all_sport_data_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllSportDataActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // Lookups run in a fixed order and id is reassigned before each one, so after a break it holds
    // the first ID not found. For example, if sport_tab_layout is absent, all_sport_content has
    // already been found and the message names sport_tab_layout.
    missingId: {
      id = R.id.all_sport_content;
      ViewPager2 allSportContent = ViewBindings.findChildViewById(rootView, id);
      if (allSportContent == null) {
        break missingId;
      }

      id = R.id.sport_tab_layout;
      TabLayout sportTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportTabLayout == null) {
        break missingId;
      }

      id = R.id.sport_title_bar;
      View sportTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sportTitleBar == null) {
        break missingId;
      }
      // This nested bind throws its own NullPointerException if a child of the title bar cannot be
      // found, and that message names the title bar's child, not sport_title_bar.
      CommonTitleBarBinding binding_sportTitleBar = CommonTitleBarBinding.bind(sportTitleBar);

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      return new AllSportDataActivityBinding((RelativeLayout) rootView, allSportContent,
          sportTabLayout, binding_sportTitleBar);
    }
    // Reached only through a break; getResourceName returns the full package:type/entry form, so
    // the message ends in something like id/sport_title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
