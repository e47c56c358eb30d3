/*
 * Ties the single-sport list screen's layout to typed view references. inflate builds the tree
 * from R.layout.activity_single_sport_list and passes it to bind, which looks up each required
 * child by id and stops at the first one absent. Only a complete set reaches the private
 * constructor, so any instance has all of its public fields filled. getRoot returns the top
 * RelativeLayout, to be handed to setContentView or a parent.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

public final class ActivitySingleSportListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dateInfo;

  @NonNull
  public final TextView endDate;

  /**
   * Not looked up by id: bind stores the root view itself here, so llRoot and getRoot() are the
   * same RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout llRoot;

  /**
   * Holds a binding wrapped around the included title bar view rather than the raw view, so that
   * bar's children are reached through this object.
   */
  @NonNull
  public final CommonTitleBarBinding sportInfoTitleBar;

  @NonNull
  public final RecyclerView sportList;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startDateDivide;

  /**
   * Private, so bind is the only caller. bind calls it only after every lookup has passed, which
   * is why no field can be null.
   */
  private ActivitySingleSportListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dateInfo, @NonNull TextView endDate, @NonNull RelativeLayout llRoot,
      @NonNull CommonTitleBarBinding sportInfoTitleBar, @NonNull RecyclerView sportList,
      @NonNull TextView startDate, @NonNull TextView startDateDivide) {
    this.rootView = rootView;
    this.dateInfo = dateInfo;
    this.endDate = endDate;
    this.llRoot = llRoot;
    this.sportInfoTitleBar = sportInfoTitleBar;
    this.sportList = sportList;
    this.startDate = startDate;
    this.startDateDivide = startDateDivide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleSportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false so the parent can still supply layout params, then adds
   * the view itself. If attachToParent is true and parent is null, addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivitySingleSportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_single_sport_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleSportListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.date_info;
      LinearLayout dateInfo = ViewBindings.findChildViewById(rootView, id);
      if (dateInfo == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout, even
      // though the earlier lookups passed.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.sport_info_title_bar;
      View sportInfoTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sportInfoTitleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_sportInfoTitleBar = CommonTitleBarBinding.bind(sportInfoTitleBar);

      id = R.id.sport_list;
      RecyclerView sportList = ViewBindings.findChildViewById(rootView, id);
      if (sportList == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_date_divide;
      TextView startDateDivide = ViewBindings.findChildViewById(rootView, id);
      if (startDateDivide == null) {
        break missingId;
      }

      return new ActivitySingleSportListBinding((RelativeLayout) rootView, dateInfo, endDate,
          llRoot, binding_sportInfoTitleBar, sportList, startDate, startDateDivide);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, a
    // missing end_date gives a name of the form package:id/end_date. If several views are missing,
    // the first one in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
