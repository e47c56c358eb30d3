/*
 * Binds the views of the activiy_walk_data layout to typed fields: a ViewPager2, a TabLayout and
 * an included title bar. Inflation produces the root and hands it to bind. bind checks the three
 * ids in order and throws a NullPointerException naming the first one it cannot find. Nothing here
 * connects the tabs to the pager; the binding only holds both, so any linking is left to whoever
 * uses them.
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

public final class ActiviyWalkDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Pager that hosts the page content. The layout must declare this id as a ViewPager2.
   */
  @NonNull
  public final ViewPager2 walkContent;

  @NonNull
  public final TabLayout walkTabLayout;

  /**
   * Binding of the included title bar rather than its raw view.
   */
  @NonNull
  public final CommonTitleBarBinding walkTitleBar;

  private ActiviyWalkDataBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager2 walkContent,
      @NonNull TabLayout walkTabLayout, @NonNull CommonTitleBarBinding walkTitleBar) {
    this.rootView = rootView;
    this.walkContent = walkContent;
    this.walkTabLayout = walkTabLayout;
    this.walkTitleBar = walkTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiviyWalkDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiviyWalkDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater, so the parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activiy_walk_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiviyWalkDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return, and id still names the lookup that failed.
    missingId: {
      id = R.id.walk_content;
      ViewPager2 walkContent = ViewBindings.findChildViewById(rootView, id);
      if (walkContent == null) {
        break missingId;
      }

      id = R.id.walk_tab_layout;
      TabLayout walkTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (walkTabLayout == null) {
        break missingId;
      }

      id = R.id.walk_title_bar;
      View walkTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (walkTitleBar == null) {
        break missingId;
      }
      // An exception thrown while binding the title bar's children propagates out of bind
      // unchanged.
      CommonTitleBarBinding binding_walkTitleBar = CommonTitleBarBinding.bind(walkTitleBar);

      return new ActiviyWalkDataBinding((RelativeLayout) rootView, walkContent, walkTabLayout,
          binding_walkTitleBar);
    }
    // For example, if walk_tab_layout is missing, walk_content has already passed, and the message
    // names walk_tab_layout in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
