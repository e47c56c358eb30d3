/*
 * Binds the activity_blood_ox_data layout: a RelativeLayout root holding a ViewPager2, a TabLayout
 * and an included title bar. Callers inflate the layout or pass an existing root to bind. bind
 * finds the three views in order, wraps the title bar container in a CommonTitleBarBinding, and
 * throws a NullPointerException naming the first id it cannot find. Nothing here connects the
 * pager to the tabs; that is left to callers.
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

public final class ActivityBloodOxDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 bloodOxContent;

  @NonNull
  public final TabLayout bloodOxTabLayout;

  /**
   * Nested binding for the included title bar, built from the view found under blood_ox_title_bar.
   */
  @NonNull
  public final CommonTitleBarBinding bloodOxTitleBar;

  private ActivityBloodOxDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 bloodOxContent, @NonNull TabLayout bloodOxTabLayout,
      @NonNull CommonTitleBarBinding bloodOxTitleBar) {
    this.rootView = rootView;
    this.bloodOxContent = bloodOxContent;
    this.bloodOxTabLayout = bloodOxTabLayout;
    this.bloodOxTitleBar = bloodOxTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodOxDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodOxDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blood_ox_data, parent, false);
    // parent must be non-null whenever attachToParent is true; the single-argument overload passes
    // null and false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodOxDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blood_ox_content;
      ViewPager2 bloodOxContent = ViewBindings.findChildViewById(rootView, id);
      if (bloodOxContent == null) {
        break missingId;
      }

      id = R.id.blood_ox_tab_layout;
      TabLayout bloodOxTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (bloodOxTabLayout == null) {
        break missingId;
      }

      id = R.id.blood_ox_title_bar;
      View bloodOxTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bloodOxTitleBar == null) {
        break missingId;
      }
      // The nested binding is built only after its container view is confirmed non-null.
      CommonTitleBarBinding binding_bloodOxTitleBar = CommonTitleBarBinding.bind(bloodOxTitleBar);

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityBloodOxDataBinding((RelativeLayout) rootView, bloodOxContent,
          bloodOxTabLayout, binding_bloodOxTitleBar);
    }
    // id still holds whichever of the three lookups failed first; getResourceName turns it into
    // the name put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
