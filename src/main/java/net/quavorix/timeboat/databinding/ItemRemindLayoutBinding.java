/*
 * Binds item_remind_layout, whose root is a ShapeConstraintLayout holding an icon, a name label
 * and a SwitchButton. The inflate overloads create the tree and call bind. bind resolves the three
 * children in that order and throws NullPointerException naming the first missing id. getRoot
 * returns the root with its own type, so callers can use that type's methods without casting.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bonlala.widget.view.SwitchButton;
import com.hjq.shape.layout.ShapeConstraintLayout;

import net.quavorix.timeboat.R;

public final class ItemRemindLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView itemRemindIcon;

  @NonNull
  public final TextView itemRemindName;

  /**
   * Typed as SwitchButton, so a view of another class with this id fails the lookup's assignment.
   */
  @NonNull
  public final SwitchButton itemRemindSwitch;

  private ItemRemindLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView itemRemindIcon, @NonNull TextView itemRemindName,
      @NonNull SwitchButton itemRemindSwitch) {
    this.rootView = rootView;
    this.itemRemindIcon = itemRemindIcon;
    this.itemRemindName = itemRemindName;
    this.itemRemindSwitch = itemRemindSwitch;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root rather than parent. Attaching is
    // done by hand below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_remind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemindLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.itemRemindIcon;
      ImageView itemRemindIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemRemindIcon == null) {
        break missingId;
      }

      id = R.id.itemRemindName;
      TextView itemRemindName = ViewBindings.findChildViewById(rootView, id);
      if (itemRemindName == null) {
        break missingId;
      }

      id = R.id.itemRemindSwitch;
      // If a view with this id exists but is not a SwitchButton, this throws ClassCastException
      // rather than the missing-view error.
      SwitchButton itemRemindSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemRemindSwitch == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout, or this cast throws ClassCastException.
      return new ItemRemindLayoutBinding((ShapeConstraintLayout) rootView, itemRemindIcon,
          itemRemindName, itemRemindSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
