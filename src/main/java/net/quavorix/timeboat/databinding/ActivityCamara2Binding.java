/*
 * Binds the activity_camara2 layout, giving typed access to a CameraView and an included title bar
 * under a RelativeLayout root. bind checks camera first and camera_title_bar second and wraps the
 * title bar container in a CommonTitleBarBinding. It throws a NullPointerException naming
 * whichever id it cannot find first.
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

import com.otaliastudios.cameraview.CameraView;

import net.quavorix.timeboat.R;

public final class ActivityCamara2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the view reference is held; nothing here starts or stops the camera or ties it to a
   * lifecycle.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final CommonTitleBarBinding cameraTitleBar;

  private ActivityCamara2Binding(@NonNull RelativeLayout rootView, @NonNull CameraView camera,
      @NonNull CommonTitleBarBinding cameraTitleBar) {
    this.rootView = rootView;
    this.camera = camera;
    this.cameraTitleBar = cameraTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCamara2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCamara2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camara2, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; the layout was inflated against parent only for its
      // layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCamara2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.camera_title_bar;
      View cameraTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (cameraTitleBar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested binding always receives an existing view.
      CommonTitleBarBinding binding_cameraTitleBar = CommonTitleBarBinding.bind(cameraTitleBar);

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityCamara2Binding((RelativeLayout) rootView, camera, binding_cameraTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
