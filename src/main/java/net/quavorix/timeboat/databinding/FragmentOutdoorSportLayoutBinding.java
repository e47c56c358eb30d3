/*
 * Binds the views of the fragment_outdoor_sport_layout layout to typed fields, so callers reach
 * the pause, resume, stop and start-timer controls and the distance text views without repeated
 * lookups. Either inflate overload builds the view tree and hands its root to bind, and bind can
 * also be called alone on a root that is already inflated. bind looks up all thirteen required
 * children by id in a fixed order. It constructs the binding only when every lookup succeeds, and
 * otherwise throws naming the first absent id. Every field is final and set once by the private
 * constructor, so a binding keeps the same view references for its whole life.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;
import net.quavorix.timeboat.view.TasksCompletedView;

public final class FragmentOutdoorSportLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind fills it by casting the root it was
   * given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TasksCompletedView fragOutdoorSportBtnPause;

  @NonNull
  public final TasksCompletedView fragOutdoorSportBtnResume;

  /**
   * The start-timer image and the ConstraintLayout around it are separate public fields, so a
   * caller can act on the container apart from the image it holds.
   */
  @NonNull
  public final AppCompatImageView fragOutdoorSportBtnStartTimer;

  @NonNull
  public final ConstraintLayout fragOutdoorSportBtnStartTimerLayout;

  @NonNull
  public final TasksCompletedView fragOutdoorSportBtnStop;

  @NonNull
  public final ConstraintLayout fragOutdoorSportBtnStopLayout;

  /**
   * The distance group has plain text fields and a total group, which has its own
   * ConstraintLayout, value, label and unit views; all of them are looked up by id alone, so their
   * place in the tree does not matter to bind.
   */
  @NonNull
  public final TextView fragOutdoorSportDistanceData;

  @NonNull
  public final TextView fragOutdoorSportDistanceDataTotal;

  @NonNull
  public final ConstraintLayout fragOutdoorSportDistanceDataTotalLayout;

  @NonNull
  public final TextView fragOutdoorSportDistanceDataTotalTv;

  @NonNull
  public final TextView fragOutdoorSportDistanceDataTotalUnit;

  @NonNull
  public final TextView fragOutdoorSportDistanceTv0;

  @NonNull
  public final TextView fragOutdoorSportDistanceTv1;

  private FragmentOutdoorSportLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TasksCompletedView fragOutdoorSportBtnPause,
      @NonNull TasksCompletedView fragOutdoorSportBtnResume,
      @NonNull AppCompatImageView fragOutdoorSportBtnStartTimer,
      @NonNull ConstraintLayout fragOutdoorSportBtnStartTimerLayout,
      @NonNull TasksCompletedView fragOutdoorSportBtnStop,
      @NonNull ConstraintLayout fragOutdoorSportBtnStopLayout,
      @NonNull TextView fragOutdoorSportDistanceData,
      @NonNull TextView fragOutdoorSportDistanceDataTotal,
      @NonNull ConstraintLayout fragOutdoorSportDistanceDataTotalLayout,
      @NonNull TextView fragOutdoorSportDistanceDataTotalTv,
      @NonNull TextView fragOutdoorSportDistanceDataTotalUnit,
      @NonNull TextView fragOutdoorSportDistanceTv0, @NonNull TextView fragOutdoorSportDistanceTv1) {
    this.rootView = rootView;
    this.fragOutdoorSportBtnPause = fragOutdoorSportBtnPause;
    this.fragOutdoorSportBtnResume = fragOutdoorSportBtnResume;
    this.fragOutdoorSportBtnStartTimer = fragOutdoorSportBtnStartTimer;
    this.fragOutdoorSportBtnStartTimerLayout = fragOutdoorSportBtnStartTimerLayout;
    this.fragOutdoorSportBtnStop = fragOutdoorSportBtnStop;
    this.fragOutdoorSportBtnStopLayout = fragOutdoorSportBtnStopLayout;
    this.fragOutdoorSportDistanceData = fragOutdoorSportDistanceData;
    this.fragOutdoorSportDistanceDataTotal = fragOutdoorSportDistanceDataTotal;
    this.fragOutdoorSportDistanceDataTotalLayout = fragOutdoorSportDistanceDataTotalLayout;
    this.fragOutdoorSportDistanceDataTotalTv = fragOutdoorSportDistanceDataTotalTv;
    this.fragOutdoorSportDistanceDataTotalUnit = fragOutdoorSportDistanceDataTotalUnit;
    this.fragOutdoorSportDistanceTv0 = fragOutdoorSportDistanceTv0;
    this.fragOutdoorSportDistanceTv1 = fragOutdoorSportDistanceTv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no parent type from which to build the root's
   * LayoutParams, so the root's layout_* attributes take effect only once it is added to a
   * container.
   */
  @NonNull
  public static FragmentOutdoorSportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static FragmentOutdoorSportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build LayoutParams suited
    // to parent's type but leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_outdoor_sport_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and checks live in bind, so both inflate overloads and direct bind calls share
    // one set of rules.
    return bind(root);
  }

  /**
   * Accepts any root whose subtree holds the thirteen ids; the root itself must be a
   * ConstraintLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static FragmentOutdoorSportLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if both the resume and
      // stop buttons are absent, id is left at frag_outdoor_sport_btn_resume and only that one is
      // reported.
      id = R.id.frag_outdoor_sport_btn_pause;
      // findChildViewById searches the children of rootView and returns null when none has the id.
      // The result is cast to the local variable's type, so a view of another class under this id
      // throws ClassCastException rather than giving null.
      TasksCompletedView fragOutdoorSportBtnPause = ViewBindings.findChildViewById(rootView, id);
      if (fragOutdoorSportBtnPause == null) {
        break missingId;
      }

      id = R.id.frag_outdoor_sport_btn_resume;
      TasksCompletedView fragOutdoorSportBtnResume = ViewBindings.findChildViewById(rootView, id);
      if (fragOutdoorSportBtnResume == null) {
        break missingId;
      }

      id = R.id.frag_outdoor_sport_btn_start_timer;
      AppCompatImageView fragOutdoorSportBtnStartTimer = ViewBindings.findChildViewById(rootView, id);
      if (fragOutdoorSportBtnStartTimer == null) {
        break missingId;
      }

      id = R.id.frag_outdoor_sport_btn_start_timer_layout;
      ConstraintLayout fragOutdoorSportBtnStartTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragOutdoorSportBtnStartTimerLayout == null) {
        break missingId;
      }

      id = R.id.frag_outdoor_sport_btn_stop;
      TasksCompletedView fragOutdoorSportBtnStop = ViewBindings.findChildViewById(rootView, id);
      if (fragOutdoorSportBtnStop == null) {
        break missingId;
      }

      id = R.id.frag_outdoor_sport_btn_stop_layout;
      ConstraintLayout fragOutdoorSportBtnStopLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragOutdoorSportBtnStopLayout == null) {
        break missingId;
      }

      id = R.id.frag_outdoor_sport_distance_data;
      TextView fragOutdoorSportDistanceData = ViewBindings.findChildViewById(rootView, id);
      if (fragOutdoorSportDistanceData == null) {
        break missingId;
      }

      id = R.id.frag_outdoor_sport_distance_data_total;
      TextView fragOutdoorSportDistanceDataTotal = ViewBindings.findChildViewById(rootView, id);
      if (fragOutdoorSportDistanceDataTotal == null) {
        break missingId;
      }

      id = R.id.frag_outdoor_sport_distance_data_total_layout;
      ConstraintLayout fragOutdoorSportDistanceDataTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragOutdoorSportDistanceDataTotalLayout == null) {
        break missingId;
      }

      id = R.id.frag_outdoor_sport_distance_data_total_tv;
      TextView fragOutdoorSportDistanceDataTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (fragOutdoorSportDistanceDataTotalTv == null) {
        break missingId;
      }

      id = R.id.frag_outdoor_sport_distance_data_total_unit;
      TextView fragOutdoorSportDistanceDataTotalUnit = ViewBindings.findChildViewById(rootView, id);
      if (fragOutdoorSportDistanceDataTotalUnit == null) {
        break missingId;
      }

      id = R.id.frag_outdoor_sport_distance_tv0;
      TextView fragOutdoorSportDistanceTv0 = ViewBindings.findChildViewById(rootView, id);
      if (fragOutdoorSportDistanceTv0 == null) {
        break missingId;
      }

      id = R.id.frag_outdoor_sport_distance_tv1;
      TextView fragOutdoorSportDistanceTv1 = ViewBindings.findChildViewById(rootView, id);
      if (fragOutdoorSportDistanceTv1 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument here is non-null.
      return new FragmentOutdoorSportLayoutBinding((ConstraintLayout) rootView,
          fragOutdoorSportBtnPause, fragOutdoorSportBtnResume, fragOutdoorSportBtnStartTimer,
          fragOutdoorSportBtnStartTimerLayout, fragOutdoorSportBtnStop,
          fragOutdoorSportBtnStopLayout, fragOutdoorSportDistanceData,
          fragOutdoorSportDistanceDataTotal, fragOutdoorSportDistanceDataTotalLayout,
          fragOutdoorSportDistanceDataTotalTv, fragOutdoorSportDistanceDataTotalUnit,
          fragOutdoorSportDistanceTv0, fragOutdoorSportDistanceTv1);
    }
    // getResourceName turns the int id into its "package:type/name" form so the message names the
    // view, e.g. "net.quavorix.timeboat:id/frag_outdoor_sport_btn_stop".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure comes as a NullPointerException, raised at bind time with the id's name instead
    // of later at the first use of an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
