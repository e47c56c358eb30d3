/*
 * Binds the item_alarm_layout row, whose root is a ShapeConstraintLayout holding a SwitchButton
 * and two TextViews. inflate creates the view detached from any parent and bind resolves the three
 * children in order, throwing a NullPointerException that names the first absent id; only when all
 * three are found does the private constructor run.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bonlala.widget.view.SwitchButton;
import com.hjq.shape.layout.ShapeConstraintLayout;

import net.quavorix.timeboat.R;

public final class ItemAlarmLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final SwitchButton itemAlarmSwitch;

  @NonNull
  public final TextView itemAlarmTimeTv;

  @NonNull
  public final TextView itemAlarmWeekTv;

  private ItemAlarmLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull SwitchButton itemAlarmSwitch, @NonNull TextView itemAlarmTimeTv,
      @NonNull TextView itemAlarmWeekTv) {
    this.rootView = rootView;
    this.itemAlarmSwitch = itemAlarmSwitch;
    this.itemAlarmTimeTv = itemAlarmTimeTv;
    this.itemAlarmWeekTv = itemAlarmWeekTv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached first and added afterwards only when attachToParent is true, so bind
    // always receives the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_alarm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If itemAlarmSwitch is missing, the block is left at once and the message names
    // itemAlarmSwitch even when the two TextViews are also missing.
    missingId: {
      id = R.id.itemAlarmSwitch;
      SwitchButton itemAlarmSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemAlarmSwitch == null) {
        break missingId;
      }

      id = R.id.itemAlarmTimeTv;
      TextView itemAlarmTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAlarmTimeTv == null) {
        break missingId;
      }

      id = R.id.itemAlarmWeekTv;
      TextView itemAlarmWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAlarmWeekTv == null) {
        break missingId;
      }

      // The root is cast to ShapeConstraintLayout; a different root type raises ClassCastException
      // here, after all lookups succeeded.
      return new ItemAlarmLayoutBinding((ShapeConstraintLayout) rootView, itemAlarmSwitch,
          itemAlarmTimeTv, itemAlarmWeekTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
