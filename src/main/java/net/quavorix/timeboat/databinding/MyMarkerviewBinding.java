/*
 * Wraps the my_markerview layout, a LinearLayout root holding one TextView, markerTv. inflate
 * builds the tree and passes it to bind. bind returns a binding only when marker_tv is found
 * beneath the root; otherwise it throws, naming that id.
 */
package net.quavorix.timeboat.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

@SuppressLint("NonConstantResourceId")
public final class MyMarkerviewBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView markerTv;

  private MyMarkerviewBinding(@NonNull LinearLayout rootView,@NonNull TextView markerTv) {
    this.rootView = rootView;
    this.markerTv = markerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMarkerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflating with attach false, so parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static MyMarkerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_markerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMarkerviewBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if missing it is reported by its resource name.
    int id;
    // With a single lookup, id can only be R.id.marker_tv when the break is taken, so the message
    // always ends with ":id/marker_tv".
    missingId: {
      id = R.id.marker_tv;
      TextView markerTv = ViewBindings.findChildViewById(rootView, id);
      if (markerTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even when markerTv was
      // found.
      return new MyMarkerviewBinding((LinearLayout) rootView, markerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
