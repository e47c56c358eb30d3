/*
 * Holds typed references to the views of the item_dial_custom layout so callers reach them without
 * repeated id lookups. Either inflate overload creates the view tree and hands its root to bind.
 * bind looks up seven children by id in a fixed order and builds an instance only if every one is
 * found. The root must be a ConstraintLayout; getRoot returns it, and it is also stored as
 * dialCustomLayout, so both refer to the same object. Every field is final and set once in the
 * private constructor, so an instance does not change after bind returns.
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

import net.quavorix.timeboat.R;

public final class ItemDialCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialCustomChooseIcon;

  @NonNull
  public final LinearLayout dialCustomData;

  @NonNull
  public final TextView dialCustomData1;

  @NonNull
  public final ImageView dialCustomData2;

  @NonNull
  public final TextView dialCustomData3;

  @NonNull
  public final LinearLayout dialCustomDataLayout;

  @NonNull
  public final ImageView dialCustomImg;

  @NonNull
  public final ConstraintLayout dialCustomLayout;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found.
   */
  private ItemDialCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialCustomChooseIcon, @NonNull LinearLayout dialCustomData,
      @NonNull TextView dialCustomData1, @NonNull ImageView dialCustomData2,
      @NonNull TextView dialCustomData3, @NonNull LinearLayout dialCustomDataLayout,
      @NonNull ImageView dialCustomImg, @NonNull ConstraintLayout dialCustomLayout) {
    this.rootView = rootView;
    this.dialCustomChooseIcon = dialCustomChooseIcon;
    this.dialCustomData = dialCustomData;
    this.dialCustomData1 = dialCustomData1;
    this.dialCustomData2 = dialCustomData2;
    this.dialCustomData3 = dialCustomData3;
    this.dialCustomDataLayout = dialCustomDataLayout;
    this.dialCustomImg = dialCustomImg;
    this.dialCustomLayout = dialCustomLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the inflated root rather than parent,
    // which bind needs. parent is still passed so the root's layout params are built for it.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_dial_custom, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws NullPointerException
    // after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialCustomBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dial_custom_choose_icon;
      ImageView dialCustomChooseIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialCustomChooseIcon == null) {
        break missingId;
      }

      id = R.id.dial_custom_data;
      LinearLayout dialCustomData = ViewBindings.findChildViewById(rootView, id);
      if (dialCustomData == null) {
        break missingId;
      }

      id = R.id.dial_custom_data1;
      TextView dialCustomData1 = ViewBindings.findChildViewById(rootView, id);
      if (dialCustomData1 == null) {
        break missingId;
      }

      id = R.id.dial_custom_data2;
      ImageView dialCustomData2 = ViewBindings.findChildViewById(rootView, id);
      if (dialCustomData2 == null) {
        break missingId;
      }

      id = R.id.dial_custom_data3;
      TextView dialCustomData3 = ViewBindings.findChildViewById(rootView, id);
      if (dialCustomData3 == null) {
        break missingId;
      }

      id = R.id.dial_custom_data_layout;
      LinearLayout dialCustomDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialCustomDataLayout == null) {
        break missingId;
      }

      id = R.id.dial_custom_img;
      ImageView dialCustomImg = ViewBindings.findChildViewById(rootView, id);
      if (dialCustomImg == null) {
        break missingId;
      }

      // The root itself is bound here, with no lookup, so this view is never reported missing. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout dialCustomLayout = (ConstraintLayout) rootView;

      return new ItemDialCustomBinding((ConstraintLayout) rootView, dialCustomChooseIcon,
          dialCustomData, dialCustomData1, dialCustomData2, dialCustomData3, dialCustomDataLayout,
          dialCustomImg, dialCustomLayout);
    }
    // Only a break reaches this line, and id still holds the id of the failed lookup. For example,
    // if the first three views are found and dial_custom_data2 is not, the message names
    // dial_custom_data2 and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
