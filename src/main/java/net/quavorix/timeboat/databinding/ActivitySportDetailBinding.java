/*
 * Binds the sport detail screen, whose ConstraintLayout root holds a MapView, two ImageViews,
 * several LinearLayout and ConstraintLayout groups, TextViews for calorie, distance, duration,
 * speed and start time, and an included title bar. inflate builds R.layout.activity_sport_detail
 * and hands the tree to bind, which checks 23 ids in a fixed order and stops at the first one
 * missing. The private constructor runs only when all are present, so every public field of an
 * instance refers to a found view. Callers keep the instance and use those fields in place of
 * repeated id lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;

import net.quavorix.timeboat.R;

public final class ActivitySportDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first six fields, whose ids start with outdoor_sport_, are one ImageView and five
   * LinearLayouts. bind checks them first, so a layout lacking any of them fails before the other
   * views are examined.
   */
  @NonNull
  public final ImageView outdoorSportAmapImgMaptype;

  @NonNull
  public final LinearLayout outdoorSportAmapLayoutMaptype;

  @NonNull
  public final LinearLayout outdoorSportMaptypeBasicmap;

  @NonNull
  public final LinearLayout outdoorSportMaptypeNavimap;

  @NonNull
  public final LinearLayout outdoorSportMaptypeNightmap;

  @NonNull
  public final LinearLayout outdoorSportMaptypeRsmap;

  /**
   * Calorie, distance and speed each have separate views for value and unit, and calorie and speed
   * also have a name view, so each can be set on its own. Duration has a value and a name view
   * only, and start time has a single view.
   */
  @NonNull
  public final TextView sportDetailCalorie;

  @NonNull
  public final TextView sportDetailCalorieName;

  @NonNull
  public final TextView sportDetailCalorieUnit;

  @NonNull
  public final TextView sportDetailDistance;

  @NonNull
  public final TextView sportDetailDistanceUnit;

  @NonNull
  public final TextView sportDetailDuration;

  @NonNull
  public final TextView sportDetailDurationName;

  /**
   * Three container views, two ConstraintLayouts and one LinearLayout, each found by its own id.
   * None of them is the root, which is held only in rootView.
   */
  @NonNull
  public final ConstraintLayout sportDetailLayout;

  @NonNull
  public final ConstraintLayout sportDetailLayout1;

  @NonNull
  public final LinearLayout sportDetailLayout2;

  @NonNull
  public final ImageView sportDetailLocationBtn;

  /**
   * Bound like any other child: bind only finds this MapView and calls none of its methods.
   */
  @NonNull
  public final MapView sportDetailMapview;

  @NonNull
  public final TextView sportDetailSpeed;

  @NonNull
  public final TextView sportDetailSpeedName;

  @NonNull
  public final TextView sportDetailSpeedUnit;

  @NonNull
  public final TextView sportDetailStartTime;

  /**
   * Wrapped title bar: the view found under sport_detail_title_bar goes through
   * CommonTitleBarBinding.bind, and only the resulting binding is stored.
   */
  @NonNull
  public final CommonTitleBarBinding sportDetailTitleBar;

  /**
   * Takes the root plus 23 children in the same order bind looks them up. Because it is private,
   * it is reached only after bind has found all of them, which is why every field is non-null.
   */
  private ActivitySportDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView outdoorSportAmapImgMaptype,
      @NonNull LinearLayout outdoorSportAmapLayoutMaptype,
      @NonNull LinearLayout outdoorSportMaptypeBasicmap,
      @NonNull LinearLayout outdoorSportMaptypeNavimap,
      @NonNull LinearLayout outdoorSportMaptypeNightmap,
      @NonNull LinearLayout outdoorSportMaptypeRsmap, @NonNull TextView sportDetailCalorie,
      @NonNull TextView sportDetailCalorieName, @NonNull TextView sportDetailCalorieUnit,
      @NonNull TextView sportDetailDistance, @NonNull TextView sportDetailDistanceUnit,
      @NonNull TextView sportDetailDuration, @NonNull TextView sportDetailDurationName,
      @NonNull ConstraintLayout sportDetailLayout,
      @NonNull ConstraintLayout sportDetailLayout1, @NonNull LinearLayout sportDetailLayout2,
      @NonNull ImageView sportDetailLocationBtn, @NonNull MapView sportDetailMapview,
      @NonNull TextView sportDetailSpeed, @NonNull TextView sportDetailSpeedName,
      @NonNull TextView sportDetailSpeedUnit, @NonNull TextView sportDetailStartTime,
      @NonNull CommonTitleBarBinding sportDetailTitleBar) {
    this.rootView = rootView;
    this.outdoorSportAmapImgMaptype = outdoorSportAmapImgMaptype;
    this.outdoorSportAmapLayoutMaptype = outdoorSportAmapLayoutMaptype;
    this.outdoorSportMaptypeBasicmap = outdoorSportMaptypeBasicmap;
    this.outdoorSportMaptypeNavimap = outdoorSportMaptypeNavimap;
    this.outdoorSportMaptypeNightmap = outdoorSportMaptypeNightmap;
    this.outdoorSportMaptypeRsmap = outdoorSportMaptypeRsmap;
    this.sportDetailCalorie = sportDetailCalorie;
    this.sportDetailCalorieName = sportDetailCalorieName;
    this.sportDetailCalorieUnit = sportDetailCalorieUnit;
    this.sportDetailDistance = sportDetailDistance;
    this.sportDetailDistanceUnit = sportDetailDistanceUnit;
    this.sportDetailDuration = sportDetailDuration;
    this.sportDetailDurationName = sportDetailDurationName;
    this.sportDetailLayout = sportDetailLayout;
    this.sportDetailLayout1 = sportDetailLayout1;
    this.sportDetailLayout2 = sportDetailLayout2;
    this.sportDetailLocationBtn = sportDetailLocationBtn;
    this.sportDetailMapview = sportDetailMapview;
    this.sportDetailSpeed = sportDetailSpeed;
    this.sportDetailSpeedName = sportDetailSpeedName;
    this.sportDetailSpeedUnit = sportDetailSpeedUnit;
    this.sportDetailStartTime = sportDetailStartTime;
    this.sportDetailTitleBar = sportDetailTitleBar;
  }

  /**
   * Returns the ConstraintLayout passed to bind, typed as such so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root carries no layout params from a container.
   */
  @NonNull
  public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching, while a non-null parent still supplies layout
    // params. The addView below does the attach when requested.
    View root = inflater.inflate(R.layout.activity_sport_detail, parent, false);
    // A true attachToParent requires a parent, because a null parent throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries these ids, such as one inflated elsewhere, as long as
   * the root itself is a ConstraintLayout for the final cast.
   */
  @NonNull
  public static ActivitySportDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it holds only the most recent,
      // failing one; ids checked earlier leave no trace.
      id = R.id.outdoor_sport_amap_img_maptype;
      ImageView outdoorSportAmapImgMaptype = ViewBindings.findChildViewById(rootView, id);
      if (outdoorSportAmapImgMaptype == null) {
        break missingId;
      }

      id = R.id.outdoor_sport_amap_layout_maptype;
      LinearLayout outdoorSportAmapLayoutMaptype = ViewBindings.findChildViewById(rootView, id);
      if (outdoorSportAmapLayoutMaptype == null) {
        break missingId;
      }

      id = R.id.outdoor_sport_maptype_basicmap;
      LinearLayout outdoorSportMaptypeBasicmap = ViewBindings.findChildViewById(rootView, id);
      if (outdoorSportMaptypeBasicmap == null) {
        break missingId;
      }

      id = R.id.outdoor_sport_maptype_navimap;
      LinearLayout outdoorSportMaptypeNavimap = ViewBindings.findChildViewById(rootView, id);
      if (outdoorSportMaptypeNavimap == null) {
        break missingId;
      }

      id = R.id.outdoor_sport_maptype_nightmap;
      LinearLayout outdoorSportMaptypeNightmap = ViewBindings.findChildViewById(rootView, id);
      if (outdoorSportMaptypeNightmap == null) {
        break missingId;
      }

      id = R.id.outdoor_sport_maptype_rsmap;
      LinearLayout outdoorSportMaptypeRsmap = ViewBindings.findChildViewById(rootView, id);
      if (outdoorSportMaptypeRsmap == null) {
        break missingId;
      }

      id = R.id.sport_detail_calorie;
      TextView sportDetailCalorie = ViewBindings.findChildViewById(rootView, id);
      if (sportDetailCalorie == null) {
        break missingId;
      }

      id = R.id.sport_detail_calorie_name;
      TextView sportDetailCalorieName = ViewBindings.findChildViewById(rootView, id);
      if (sportDetailCalorieName == null) {
        break missingId;
      }

      id = R.id.sport_detail_calorie_unit;
      TextView sportDetailCalorieUnit = ViewBindings.findChildViewById(rootView, id);
      if (sportDetailCalorieUnit == null) {
        break missingId;
      }

      id = R.id.sport_detail_distance;
      TextView sportDetailDistance = ViewBindings.findChildViewById(rootView, id);
      if (sportDetailDistance == null) {
        break missingId;
      }

      id = R.id.sport_detail_distance_unit;
      TextView sportDetailDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (sportDetailDistanceUnit == null) {
        break missingId;
      }

      id = R.id.sport_detail_duration;
      TextView sportDetailDuration = ViewBindings.findChildViewById(rootView, id);
      if (sportDetailDuration == null) {
        break missingId;
      }

      id = R.id.sport_detail_duration_name;
      TextView sportDetailDurationName = ViewBindings.findChildViewById(rootView, id);
      if (sportDetailDurationName == null) {
        break missingId;
      }

      id = R.id.sport_detail_layout;
      ConstraintLayout sportDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportDetailLayout == null) {
        break missingId;
      }

      id = R.id.sport_detail_layout1;
      ConstraintLayout sportDetailLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (sportDetailLayout1 == null) {
        break missingId;
      }

      id = R.id.sport_detail_layout2;
      LinearLayout sportDetailLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (sportDetailLayout2 == null) {
        break missingId;
      }

      id = R.id.sport_detail_location_btn;
      ImageView sportDetailLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (sportDetailLocationBtn == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment rather than yielding null.
      id = R.id.sport_detail_mapview;
      MapView sportDetailMapview = ViewBindings.findChildViewById(rootView, id);
      if (sportDetailMapview == null) {
        break missingId;
      }

      id = R.id.sport_detail_speed;
      TextView sportDetailSpeed = ViewBindings.findChildViewById(rootView, id);
      if (sportDetailSpeed == null) {
        break missingId;
      }

      id = R.id.sport_detail_speed_name;
      TextView sportDetailSpeedName = ViewBindings.findChildViewById(rootView, id);
      if (sportDetailSpeedName == null) {
        break missingId;
      }

      id = R.id.sport_detail_speed_unit;
      TextView sportDetailSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (sportDetailSpeedUnit == null) {
        break missingId;
      }

      id = R.id.sport_detail_start_time;
      TextView sportDetailStartTime = ViewBindings.findChildViewById(rootView, id);
      if (sportDetailStartTime == null) {
        break missingId;
      }

      // The title bar is the last of the 23 checks, so every other view has been found before it
      // is wrapped.
      id = R.id.sport_detail_title_bar;
      View sportDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sportDetailTitleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_sportDetailTitleBar = CommonTitleBarBinding.bind(sportDetailTitleBar);

      // The cast to ConstraintLayout happens only here, after every lookup, so a root of another
      // type throws ClassCastException only once the whole tree has been checked.
      return new ActivitySportDetailBinding((ConstraintLayout) rootView, outdoorSportAmapImgMaptype,
          outdoorSportAmapLayoutMaptype, outdoorSportMaptypeBasicmap, outdoorSportMaptypeNavimap,
          outdoorSportMaptypeNightmap, outdoorSportMaptypeRsmap, sportDetailCalorie,
          sportDetailCalorieName, sportDetailCalorieUnit, sportDetailDistance,
          sportDetailDistanceUnit, sportDetailDuration, sportDetailDurationName,
          sportDetailLayout, sportDetailLayout1, sportDetailLayout2, sportDetailLocationBtn,
          sportDetailMapview, sportDetailSpeed, sportDetailSpeedName, sportDetailSpeedUnit,
          sportDetailStartTime, binding_sportDetailTitleBar);
    }
    // For example, if sport_detail_speed_unit is absent, the checks before it pass and id is left
    // at that value. The message then ends with its full name, of the form
    // package:id/sport_detail_speed_unit.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException carrying that name rather than returned as
    // null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
