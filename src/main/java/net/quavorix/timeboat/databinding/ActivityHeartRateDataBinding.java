/*
 * Gives typed access to the views of the activity_heart_rate_data layout. Both inflate overloads
 * end in bind, which looks up the pager, the tab layout and the title bar by id under the given
 * root and returns an instance holding all three, or throws. The private constructor is called
 * only from bind, so no instance has an unset field.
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

public final class ActivityHeartRateDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 heartRateContent;

  @NonNull
  public final TabLayout heartRateTabLayout;

  @NonNull
  public final CommonTitleBarBinding heartRateTitleBar;

  private ActivityHeartRateDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 heartRateContent, @NonNull TabLayout heartRateTabLayout,
      @NonNull CommonTitleBarBinding heartRateTitleBar) {
    this.rootView = rootView;
    this.heartRateContent = heartRateContent;
    this.heartRateTabLayout = heartRateTabLayout;
    this.heartRateTitleBar = heartRateTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs; the parent
    // only supplies layout params. Attaching happens through addView, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_heart_rate_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.heart_rate_content;
      ViewPager2 heartRateContent = ViewBindings.findChildViewById(rootView, id);
      if (heartRateContent == null) {
        break missingId;
      }

      id = R.id.heart_rate_tab_layout;
      TabLayout heartRateTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (heartRateTabLayout == null) {
        break missingId;
      }

      id = R.id.heart_rate_title_bar;
      View heartRateTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (heartRateTitleBar == null) {
        break missingId;
      }
      // Stores the binding that CommonTitleBarBinding.bind returns for the title bar view, not the
      // raw view.
      CommonTitleBarBinding binding_heartRateTitleBar = CommonTitleBarBinding.bind(heartRateTitleBar);

      return new ActivityHeartRateDataBinding((RelativeLayout) rootView, heartRateContent,
          heartRateTabLayout, binding_heartRateTitleBar);
    }
    // Lookups run in field order, so id holds the first absent one: with the tab layout missing,
    // the message ends in id/heart_rate_tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
