/*
 * Holds references to the two required children of the fragment_outdoor_sport layout: a nested
 * binding for its included layout and a TextureMapView from the AMap library. inflate builds the
 * layout and passes its root to bind. bind looks up each id, throws with the resource name of the
 * first one missing, and casts the root to ConstraintLayout.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;

import net.quavorix.timeboat.R;

public final class FragmentOutdoorSportBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A nested binding: the child view found under frag_outdoor_sport_layout, wrapped by
   * FragmentOutdoorSportLayoutBinding.bind, with its inner views reached through this object.
   */
  public final FragmentOutdoorSportLayoutBinding fragOutdoorSportLayout;

  public final TextureMapView fragOutdoorSportMapview;

  private FragmentOutdoorSportBinding(ConstraintLayout rootView,
      FragmentOutdoorSportLayoutBinding fragOutdoorSportLayout,
      TextureMapView fragOutdoorSportMapview) {
    this.rootView = rootView;
    this.fragOutdoorSportLayout = fragOutdoorSportLayout;
    this.fragOutdoorSportMapview = fragOutdoorSportMapview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentOutdoorSportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOutdoorSportBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_outdoor_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOutdoorSportBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.frag_outdoor_sport_layout;
      View fragOutdoorSportLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragOutdoorSportLayout == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before the map view lookup, so the
      // included layout is always checked first.
      FragmentOutdoorSportLayoutBinding binding_fragOutdoorSportLayout = FragmentOutdoorSportLayoutBinding.bind(fragOutdoorSportLayout);

      id = R.id.frag_outdoor_sport_mapview;
      TextureMapView fragOutdoorSportMapview = ViewBindings.findChildViewById(rootView, id);
      if (fragOutdoorSportMapview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // both children were found.
      return new FragmentOutdoorSportBinding((ConstraintLayout) rootView,
          binding_fragOutdoorSportLayout, fragOutdoorSportMapview);
    }
    // id still holds the id whose lookup failed, and here it is turned into its package:type/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
