/*
 * Binds the item_contacts layout, a ConstraintLayout with two ImageViews and three TextViews.
 * Callers use inflate, or bind on an existing root, and get back an object whose public final
 * fields point straight at those children. bind checks the ids in a fixed order and stops at the
 * first one not found, reporting it by resource name in a NullPointerException instead of
 * returning an incomplete binding.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

public final class ItemContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemContactsDelete;

  @NonNull
  public final ImageView itemContactsIcon;

  /**
   * Typed as TextView; findChildViewById casts to the declared type, so a different view class
   * under item_contacts_line fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView itemContactsLine;

  @NonNull
  public final TextView itemContactsName;

  @NonNull
  public final TextView itemContactsPhone;

  private ItemContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemContactsDelete, @NonNull ImageView itemContactsIcon,
      @NonNull TextView itemContactsLine, @NonNull TextView itemContactsName,
      @NonNull TextView itemContactsPhone) {
    this.rootView = rootView;
    this.itemContactsDelete = itemContactsDelete;
    this.itemContactsIcon = itemContactsIcon;
    this.itemContactsLine = itemContactsLine;
    this.itemContactsName = itemContactsName;
    this.itemContactsPhone = itemContactsPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root has no parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand so the returned
    // view is always the inflated root.
    View root = inflater.inflate(R.layout.item_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: id is reassigned before every lookup, so after a break it
    // holds the first missing one.
    missingId: {
      id = R.id.item_contacts_delete;
      ImageView itemContactsDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemContactsDelete == null) {
        break missingId;
      }

      id = R.id.item_contacts_icon;
      ImageView itemContactsIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemContactsIcon == null) {
        break missingId;
      }

      id = R.id.item_contacts_line;
      TextView itemContactsLine = ViewBindings.findChildViewById(rootView, id);
      if (itemContactsLine == null) {
        break missingId;
      }

      id = R.id.item_contacts_name;
      TextView itemContactsName = ViewBindings.findChildViewById(rootView, id);
      if (itemContactsName == null) {
        break missingId;
      }

      id = R.id.item_contacts_phone;
      TextView itemContactsPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemContactsPhone == null) {
        break missingId;
      }

      return new ItemContactsBinding((ConstraintLayout) rootView, itemContactsDelete, itemContactsIcon,
          itemContactsLine, itemContactsName, itemContactsPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
