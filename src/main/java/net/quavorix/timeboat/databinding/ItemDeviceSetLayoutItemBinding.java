/*
 * Binds item_device_set_layout_item, a ConstraintLayout root holding an icon, a name TextView and
 * a tip image. inflate inflates it without attaching and passes the root to bind, which looks up
 * the three children in that order and builds the binding through the private constructor only
 * when all exist. The first missing id is turned into a resource name and thrown as a
 * NullPointerException.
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

public final class ItemDeviceSetLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed AppCompatImageView, so the layout's view for this id must be that class or a subclass or
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView itemDeviceSetLayoutItemIcon;

  @NonNull
  public final TextView itemDeviceSetLayoutItemName;

  @NonNull
  public final AppCompatImageView itemDeviceSetLayoutItemTip;

  private ItemDeviceSetLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemDeviceSetLayoutItemIcon,
      @NonNull TextView itemDeviceSetLayoutItemName,
      @NonNull AppCompatImageView itemDeviceSetLayoutItemTip) {
    this.rootView = rootView;
    this.itemDeviceSetLayoutItemIcon = itemDeviceSetLayoutItemIcon;
    this.itemDeviceSetLayoutItemName = itemDeviceSetLayoutItemName;
    this.itemDeviceSetLayoutItemTip = itemDeviceSetLayoutItemTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSetLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSetLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false; attaching is done with addView so bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_device_set_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSetLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the last value assigned, which is the id whose lookup returned
    // null; with only the tip absent the message names item_device_set_layout_item_tip.
    missingId: {
      id = R.id.item_device_set_layout_item_icon;
      AppCompatImageView itemDeviceSetLayoutItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSetLayoutItemIcon == null) {
        break missingId;
      }

      id = R.id.item_device_set_layout_item_name;
      TextView itemDeviceSetLayoutItemName = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSetLayoutItemName == null) {
        break missingId;
      }

      id = R.id.item_device_set_layout_item_tip;
      AppCompatImageView itemDeviceSetLayoutItemTip = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSetLayoutItemTip == null) {
        break missingId;
      }

      return new ItemDeviceSetLayoutItemBinding((ConstraintLayout) rootView,
          itemDeviceSetLayoutItemIcon, itemDeviceSetLayoutItemName, itemDeviceSetLayoutItemTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
