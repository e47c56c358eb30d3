/*
 * Binds the item_device_set_dial_layout, whose ShapeLinearLayout root holds one ConstraintLayout,
 * three numbered LinearLayouts and three numbered ImageViews. inflate builds the view tree and
 * hands its root to bind, which resolves the seven ids one after another and calls the private
 * constructor only when none is missing. Fields are public and final, so callers read views
 * straight from the binding; a missing id instead ends bind with a NullPointerException naming
 * that id.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;

import net.quavorix.timeboat.R;

public final class ItemDeviceSetDialLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ConstraintLayout deviceDialItemLayout;

  @NonNull
  public final LinearLayout deviceDialItemLayout1;

  @NonNull
  public final LinearLayout deviceDialItemLayout2;

  @NonNull
  public final LinearLayout deviceDialItemLayout3;

  /**
   * Found by the camel-case id img1View, unlike the snake_case device_dial_item_layout ids beside
   * it, so renaming either side of the layout must keep that spelling.
   */
  @NonNull
  public final ImageView img1View;

  @NonNull
  public final ImageView img2View;

  @NonNull
  public final ImageView img3View;

  private ItemDeviceSetDialLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ConstraintLayout deviceDialItemLayout, @NonNull LinearLayout deviceDialItemLayout1,
      @NonNull LinearLayout deviceDialItemLayout2, @NonNull LinearLayout deviceDialItemLayout3,
      @NonNull ImageView img1View, @NonNull ImageView img2View, @NonNull ImageView img3View) {
    this.rootView = rootView;
    this.deviceDialItemLayout = deviceDialItemLayout;
    this.deviceDialItemLayout1 = deviceDialItemLayout1;
    this.deviceDialItemLayout2 = deviceDialItemLayout2;
    this.deviceDialItemLayout3 = deviceDialItemLayout3;
    this.img1View = img1View;
    this.img2View = img2View;
    this.img3View = img3View;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSetDialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout parameters for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSetDialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps bind's argument the root view whatever
    // attachToParent is; a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_device_set_dial_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSetDialLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, so with device_dial_item_layout2 and img3View both
      // missing the exception names device_dial_item_layout2.
      id = R.id.device_dial_item_layout;
      ConstraintLayout deviceDialItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceDialItemLayout == null) {
        break missingId;
      }

      id = R.id.device_dial_item_layout1;
      LinearLayout deviceDialItemLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDialItemLayout1 == null) {
        break missingId;
      }

      id = R.id.device_dial_item_layout2;
      LinearLayout deviceDialItemLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDialItemLayout2 == null) {
        break missingId;
      }

      id = R.id.device_dial_item_layout3;
      LinearLayout deviceDialItemLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (deviceDialItemLayout3 == null) {
        break missingId;
      }

      id = R.id.img1View;
      ImageView img1View = ViewBindings.findChildViewById(rootView, id);
      if (img1View == null) {
        break missingId;
      }

      id = R.id.img2View;
      ImageView img2View = ViewBindings.findChildViewById(rootView, id);
      if (img2View == null) {
        break missingId;
      }

      id = R.id.img3View;
      ImageView img3View = ViewBindings.findChildViewById(rootView, id);
      if (img3View == null) {
        break missingId;
      }

      // The cast to ShapeLinearLayout runs only after all seven children are found, so a wrong
      // root type surfaces as ClassCastException rather than the missing-id message.
      return new ItemDeviceSetDialLayoutBinding((ShapeLinearLayout) rootView, deviceDialItemLayout,
          deviceDialItemLayout1, deviceDialItemLayout2, deviceDialItemLayout3, img1View, img2View,
          img3View);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
