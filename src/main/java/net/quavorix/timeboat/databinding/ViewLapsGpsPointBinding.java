/*
 * Binds the view_laps_gps_point layout, a FrameLayout root holding one text view. inflate creates
 * the tree, and bind checks that the laps_gps_point child exists. If it does not, bind throws a
 * NullPointerException with its resource name.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

public final class ViewLapsGpsPointBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView lapsGpsPoint;

  private ViewLapsGpsPointBinding(@NonNull FrameLayout rootView, @NonNull TextView lapsGpsPoint) {
    this.rootView = rootView;
    this.lapsGpsPoint = lapsGpsPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLapsGpsPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLapsGpsPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; the manual addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_laps_gps_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLapsGpsPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one child the labeled block has a single exit, so a null lookup is the only way to
    // reach the throw below.
    missingId: {
      id = R.id.laps_gps_point;
      TextView lapsGpsPoint = ViewBindings.findChildViewById(rootView, id);
      if (lapsGpsPoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ViewLapsGpsPointBinding((FrameLayout) rootView, lapsGpsPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
