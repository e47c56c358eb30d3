/*
 * Binds the sleep data screen. inflate builds R.layout.activity_sleep_data, and bind looks up a
 * ViewPager2, a TabLayout and an included title bar, failing on the first one absent. Only a full
 * set reaches the private constructor, so every public field of an instance is non-null.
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

public final class ActivitySleepDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 sleepContent;

  @NonNull
  public final TabLayout sleepTabLayout;

  /**
   * Wraps the included title bar: the raw view found under sleep_title_bar is passed to
   * CommonTitleBarBinding.bind, and only the result is kept.
   */
  @NonNull
  public final CommonTitleBarBinding sleepTitleBar;

  private ActivitySleepDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 sleepContent, @NonNull TabLayout sleepTabLayout,
      @NonNull CommonTitleBarBinding sleepTitleBar) {
    this.rootView = rootView;
    this.sleepContent = sleepContent;
    this.sleepTabLayout = sleepTabLayout;
    this.sleepTitleBar = sleepTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view. The attach,
    // if requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sleep_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepDataBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.sleep_content;
      ViewPager2 sleepContent = ViewBindings.findChildViewById(rootView, id);
      if (sleepContent == null) {
        break missingId;
      }

      id = R.id.sleep_tab_layout;
      TabLayout sleepTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepTabLayout == null) {
        break missingId;
      }

      id = R.id.sleep_title_bar;
      View sleepTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sleepTitleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_sleepTitleBar = CommonTitleBarBinding.bind(sleepTitleBar);

      // The root is cast, not looked up, so a root that is not a RelativeLayout fails here with
      // ClassCastException even though every child was found.
      return new ActivitySleepDataBinding((RelativeLayout) rootView, sleepContent, sleepTabLayout,
          binding_sleepTitleBar);
    }
    // id holds the lookup that broke out. For example, a missing tab strip is reported by its full
    // resource name, of the form package:id/sleep_tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
