/*
 * Binds the sport list screen. inflate builds R.layout.activity_sport_list, and bind finds a
 * RecyclerView and an included title bar under a LinearLayout root, throwing on the first one
 * absent. Only a full set reaches the private constructor, so neither public field can be null.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

public final class ActivitySportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sportListRecyclerview;

  /**
   * Wraps the included title bar view; callers reach its children through this binding.
   */
  @NonNull
  public final CommonTitleBarBinding sportListTitle;

  private ActivitySportListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sportListRecyclerview, @NonNull CommonTitleBarBinding sportListTitle) {
    this.rootView = rootView;
    this.sportListRecyclerview = sportListRecyclerview;
    this.sportListTitle = sportListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. The attach happens next and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sport_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The list is checked before the title bar, so when both are missing the message names
      // sport_list_recyclerview.
      id = R.id.sport_list_recyclerview;
      RecyclerView sportListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (sportListRecyclerview == null) {
        break missingId;
      }

      id = R.id.sport_list_title;
      View sportListTitle = ViewBindings.findChildViewById(rootView, id);
      if (sportListTitle == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_sportListTitle = CommonTitleBarBinding.bind(sportListTitle);

      // The root is cast to LinearLayout here, and any other root type throws ClassCastException.
      return new ActivitySportListBinding((LinearLayout) rootView, sportListRecyclerview,
          binding_sportListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
