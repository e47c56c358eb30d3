/*
 * Gives typed access to the three required views of the activity_hand_light layout, whose root is
 * a LinearLayout. inflate passes the new tree to bind. bind looks up each id in order and either
 * builds the holder or throws an exception naming the first id missing; no nested binding is
 * involved.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

/**
 * The constructor is private and reached only from bind after all three lookups succeeded.
 */
public final class ActivityHandLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat handLightSwitch;

  @NonNull
  public final ConstraintLayout handLightTimeLayout;

  @NonNull
  public final TextView handLightTimeTv;

  private ActivityHandLightBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat handLightSwitch, @NonNull ConstraintLayout handLightTimeLayout,
      @NonNull TextView handLightTimeTv) {
    this.rootView = rootView;
    this.handLightSwitch = handLightSwitch;
    this.handLightTimeLayout = handLightTimeLayout;
    this.handLightTimeTv = handLightTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandLightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the XML root are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root is returned; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_hand_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandLightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out here, skipping the return with id set to the view that is missing.
    missingId: {
      // If hand_light_switch and hand_light_time_tv are both absent, only hand_light_switch is
      // reported, because it is looked up first.
      id = R.id.hand_light_switch;
      SwitchCompat handLightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (handLightSwitch == null) {
        break missingId;
      }

      id = R.id.hand_light_time_layout;
      ConstraintLayout handLightTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (handLightTimeLayout == null) {
        break missingId;
      }

      id = R.id.hand_light_time_tv;
      TextView handLightTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (handLightTimeTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityHandLightBinding((LinearLayout) rootView, handLightSwitch,
          handLightTimeLayout, handLightTimeTv);
    }
    // The numeric id becomes its package:id/entry name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
