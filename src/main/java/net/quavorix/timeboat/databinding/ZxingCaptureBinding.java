/*
 * Binds the zxing_capture layout: a RelativeLayout root with a title bar frame, a SurfaceView, a
 * ViewfinderView from the app's zxing decoding package, a light image with its label, and a bottom
 * text view. inflate produces the tree, and bind resolves the six children in declared order,
 * throwing on the first missing one. An instance therefore exists only with every field set.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;
import net.quavorix.timeboat.modules.zxing.decoding.ViewfinderView;

public final class ZxingCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name follows the resource id alarm_list_title_bar as it stands; in this class it is
   * simply the FrameLayout carrying that id.
   */
  @NonNull
  public final FrameLayout alarmListTitleBar;

  @NonNull
  public final TextView zxingCaptureBottom;

  @NonNull
  public final ImageView zxingCaptureLight;

  @NonNull
  public final TextView zxingCaptureLightTv;

  /**
   * A SurfaceView draws on its own surface, separate from normal view drawing; this binding only
   * exposes it and does not open or size that surface.
   */
  @NonNull
  public final SurfaceView zxingCapturePreviewView;

  @NonNull
  public final ViewfinderView zxingCaptureViewfinderView;

  private ZxingCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout alarmListTitleBar, @NonNull TextView zxingCaptureBottom,
      @NonNull ImageView zxingCaptureLight, @NonNull TextView zxingCaptureLightTv,
      @NonNull SurfaceView zxingCapturePreviewView,
      @NonNull ViewfinderView zxingCaptureViewfinderView) {
    this.rootView = rootView;
    this.alarmListTitleBar = alarmListTitleBar;
    this.zxingCaptureBottom = zxingCaptureBottom;
    this.zxingCaptureLight = zxingCaptureLight;
    this.zxingCaptureLightTv = zxingCaptureLightTv;
    this.zxingCapturePreviewView = zxingCapturePreviewView;
    this.zxingCaptureViewfinderView = zxingCaptureViewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxingCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxingCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only gives layout params; the manual addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zxing_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxingCaptureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go title bar, bottom text, light image, light label, preview, viewfinder. id is set
    // before each so the message names the first absent view, e.g. zxing_capture_light when both
    // it and the preview are missing.
    missingId: {
      id = R.id.alarm_list_title_bar;
      FrameLayout alarmListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (alarmListTitleBar == null) {
        break missingId;
      }

      id = R.id.zxing_capture_bottom;
      TextView zxingCaptureBottom = ViewBindings.findChildViewById(rootView, id);
      if (zxingCaptureBottom == null) {
        break missingId;
      }

      id = R.id.zxing_capture_light;
      ImageView zxingCaptureLight = ViewBindings.findChildViewById(rootView, id);
      if (zxingCaptureLight == null) {
        break missingId;
      }

      id = R.id.zxing_capture_light_tv;
      TextView zxingCaptureLightTv = ViewBindings.findChildViewById(rootView, id);
      if (zxingCaptureLightTv == null) {
        break missingId;
      }

      id = R.id.zxing_capture_preview_view;
      SurfaceView zxingCapturePreviewView = ViewBindings.findChildViewById(rootView, id);
      if (zxingCapturePreviewView == null) {
        break missingId;
      }

      id = R.id.zxing_capture_viewfinder_view;
      ViewfinderView zxingCaptureViewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (zxingCaptureViewfinderView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ZxingCaptureBinding((RelativeLayout) rootView, alarmListTitleBar, zxingCaptureBottom,
          zxingCaptureLight, zxingCaptureLightTv, zxingCapturePreviewView, zxingCaptureViewfinderView);
    }
    // getResourceName expands the failed int id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
