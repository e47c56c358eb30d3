/*
 * Wraps the item_home_measure_layout layout, whose root is itself a RecyclerView. bind therefore
 * does no child lookups: the same RecyclerView object is stored both as the root and as
 * itemHomeMeasureLayoutRv.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.quavorix.timeboat.R;

public final class ItemHomeMeasureLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView itemHomeMeasureLayoutRv;

  private ItemHomeMeasureLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView itemHomeMeasureLayoutRv) {
    this.rootView = rootView;
    this.itemHomeMeasureLayoutRv = itemHomeMeasureLayoutRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMeasureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMeasureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_measure_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMeasureLayoutBinding bind(@NonNull View rootView) {
    // Explicit check despite the @NonNull annotation. Casting null succeeds in Java, so without
    // this check a null argument would produce a binding whose fields are null instead of failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    RecyclerView itemHomeMeasureLayoutRv = (RecyclerView) rootView;

    return new ItemHomeMeasureLayoutBinding((RecyclerView) rootView, itemHomeMeasureLayoutRv);
  }
}
