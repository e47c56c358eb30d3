/*
 * Binds the single_sport_item_list row: four text views, an icon and an inner LinearLayout are
 * found among the root's descendants, and the root itself is also exposed as sportItemView.
 * inflate builds the view tree and hands it to bind, which fails fast with a NullPointerException
 * naming the first child it cannot find. The resulting object only holds final references for
 * calling code to fill in.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

public final class SingleSportItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView distanceCount;

  @NonNull
  public final TextView sportDate;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final LinearLayout sportInfoLayout;

  /**
   * Holds the same object as the private rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final LinearLayout sportItemView;

  @NonNull
  public final TextView sportType;

  @NonNull
  public final TextView useTime;

  private SingleSportItemListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView distanceCount, @NonNull TextView sportDate, @NonNull ImageView sportIcon,
      @NonNull LinearLayout sportInfoLayout, @NonNull LinearLayout sportItemView,
      @NonNull TextView sportType, @NonNull TextView useTime) {
    this.rootView = rootView;
    this.distanceCount = distanceCount;
    this.sportDate = sportDate;
    this.sportIcon = sportIcon;
    this.sportInfoLayout = sportInfoLayout;
    this.sportItemView = sportItemView;
    this.sportType = sportType;
    this.useTime = useTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSportItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSportItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built from it; attaching happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.single_sport_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSportItemListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order (distance, date, icon, info layout, type, time), and each
    // overwrites id before searching. If sport_date and use_time are both absent, the message
    // names sport_date.
    missingId: {
      id = R.id.distance_count;
      TextView distanceCount = ViewBindings.findChildViewById(rootView, id);
      if (distanceCount == null) {
        break missingId;
      }

      id = R.id.sport_date;
      TextView sportDate = ViewBindings.findChildViewById(rootView, id);
      if (sportDate == null) {
        break missingId;
      }

      id = R.id.sport_icon;
      ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      id = R.id.sport_info_layout;
      LinearLayout sportInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportInfoLayout == null) {
        break missingId;
      }

      // The root itself serves as sportItemView. It is cast, not searched for, so a root that is
      // not a LinearLayout throws ClassCastException here before the remaining lookups.
      LinearLayout sportItemView = (LinearLayout) rootView;

      id = R.id.sport_type;
      TextView sportType = ViewBindings.findChildViewById(rootView, id);
      if (sportType == null) {
        break missingId;
      }

      id = R.id.use_time;
      TextView useTime = ViewBindings.findChildViewById(rootView, id);
      if (useTime == null) {
        break missingId;
      }

      return new SingleSportItemListBinding((LinearLayout) rootView, distanceCount, sportDate,
          sportIcon, sportInfoLayout, sportItemView, sportType, useTime);
    }
    // The resource name of the failed id goes into the message, e.g. the sport_type entry when
    // that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
