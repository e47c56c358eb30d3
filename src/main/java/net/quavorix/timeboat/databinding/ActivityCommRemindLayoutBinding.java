/*
 * Binds the activity_comm_remind_layout layout: a SwitchCompat, two ConstraintLayout containers
 * and two TextViews whose ids pair start and end, under a LinearLayout root. bind looks up the
 * five ids in a fixed order and builds the binding only when all of them are present. Otherwise it
 * throws a NullPointerException naming the first one missing. Nothing here reads, formats or
 * validates times; callers fill the TextViews.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

public final class ActivityCommRemindLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two TextView ids use the prefix comRemind with a single m, while the other three use
   * commRemind; bind refers to these exact names.
   */
  @NonNull
  public final TextView comRemindEndTimeTv;

  @NonNull
  public final TextView comRemindStartTimeTv;

  @NonNull
  public final ConstraintLayout commRemindEndLayout;

  @NonNull
  public final ConstraintLayout commRemindStartLayout;

  @NonNull
  public final SwitchCompat commRemindSwitch;

  private ActivityCommRemindLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView comRemindEndTimeTv, @NonNull TextView comRemindStartTimeTv,
      @NonNull ConstraintLayout commRemindEndLayout,
      @NonNull ConstraintLayout commRemindStartLayout, @NonNull SwitchCompat commRemindSwitch) {
    this.rootView = rootView;
    this.comRemindEndTimeTv = comRemindEndTimeTv;
    this.comRemindStartTimeTv = comRemindStartTimeTv;
    this.commRemindEndLayout = commRemindEndLayout;
    this.commRemindStartLayout = commRemindStartLayout;
    this.commRemindSwitch = commRemindSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comm_remind_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommRemindLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run end text, start text, end layout, start layout, switch; if only
      // commRemindSwitch is missing, the four lookups before it pass and the exception names
      // commRemindSwitch.
      id = R.id.comRemindEndTimeTv;
      TextView comRemindEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (comRemindEndTimeTv == null) {
        break missingId;
      }

      id = R.id.comRemindStartTimeTv;
      TextView comRemindStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (comRemindStartTimeTv == null) {
        break missingId;
      }

      id = R.id.commRemindEndLayout;
      ConstraintLayout commRemindEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (commRemindEndLayout == null) {
        break missingId;
      }

      id = R.id.commRemindStartLayout;
      ConstraintLayout commRemindStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (commRemindStartLayout == null) {
        break missingId;
      }

      id = R.id.commRemindSwitch;
      SwitchCompat commRemindSwitch = ViewBindings.findChildViewById(rootView, id);
      if (commRemindSwitch == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCommRemindLayoutBinding((LinearLayout) rootView, comRemindEndTimeTv,
          comRemindStartTimeTv, commRemindEndLayout, commRemindStartLayout, commRemindSwitch);
    }
    // getResourceName yields the full resource name for the id left by the failed step, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
