/*
 * Binds the item_device_set_layout, a ShapeLinearLayout root with one RecyclerView. With only one
 * view to find, bind checks it directly instead of using a labeled block, throwing a
 * NullPointerException with the id's resource name when it is absent.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;

import net.quavorix.timeboat.R;

public final class ItemDeviceSetLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * The list view inside the row; bind fails unless it is present.
   */
  @NonNull
  public final RecyclerView itemDeviceSetLayoutRv;

  private ItemDeviceSetLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView itemDeviceSetLayoutRv) {
    this.rootView = rootView;
    this.itemDeviceSetLayoutRv = itemDeviceSetLayoutRv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_device_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSetLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.item_device_set_layout_rv;
    RecyclerView itemDeviceSetLayoutRv = ViewBindings.findChildViewById(rootView, id);
    if (itemDeviceSetLayoutRv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only after the RecyclerView was found; the cast fails with ClassCastException if the
    // root is not a ShapeLinearLayout.
    return new ItemDeviceSetLayoutBinding((ShapeLinearLayout) rootView, itemDeviceSetLayoutRv);
  }
}
