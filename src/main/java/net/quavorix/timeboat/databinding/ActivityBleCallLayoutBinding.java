/*
 * Binds the activity_ble_call_layout layout, whose LinearLayout root holds one required ImageView,
 * showBleCallImgView. Both inflate overloads pass the inflated root to bind. bind looks the image
 * view up by id and throws a NullPointerException naming that id when it is absent.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

public final class ActivityBleCallLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView showBleCallImgView;

  private ActivityBleCallLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView showBleCallImgView) {
    this.rootView = rootView;
    this.showBleCallImgView = showBleCallImgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleCallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleCallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ble_call_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleCallLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup either returns the binding from inside this block or breaks out with id
    // still set to R.id.showBleCallImgView for the error message.
    missingId: {
      id = R.id.showBleCallImgView;
      ImageView showBleCallImgView = ViewBindings.findChildViewById(rootView, id);
      if (showBleCallImgView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBleCallLayoutBinding((LinearLayout) rootView, showBleCallImgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
