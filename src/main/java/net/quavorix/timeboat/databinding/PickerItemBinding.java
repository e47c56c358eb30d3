/*
 * Wraps the picker_item layout, whose root view is a single AppCompatTextView, so callers get it
 * as a typed field instead of looking it up. inflate builds the view and hands it to bind, which
 * does the casting. getRoot and tvPickerName return the same object.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import net.quavorix.timeboat.R;

/** Generated Binding class: inflates R.layout.picker_item.xml */
public final class PickerItemBinding implements ViewBinding {
   private final AppCompatTextView rootView;
   /**
    * bind fills this from the root view itself, so it is the same object that getRoot returns.
    */
   public final AppCompatTextView tvPickerName;

   private PickerItemBinding(@NonNull final AppCompatTextView rootView, @NonNull final AppCompatTextView tvPickerName) {
     this.rootView = rootView;
     this.tvPickerName = tvPickerName;
   }

   @Override
   @NonNull
   public AppCompatTextView getRoot() {
     return rootView;
   }

   @NonNull
   public static PickerItemBinding inflate(@NonNull final LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static PickerItemBinding inflate(@NonNull final LayoutInflater inflater,
       @Nullable final ViewGroup parent, final boolean attachToParent) {
     // Passing false means the inflater uses parent only for layout params. The addView below
     // attaches by hand, so attachToParent true needs a non-null parent or it throws
     // NullPointerException.
     final View view = inflater.inflate(R.layout.picker_item, parent, false);
     if (attachToParent) {
       parent.addView(view);
     }
     return bind(view);
   }

   @NonNull
   @SuppressWarnings("AndroidJdkLibsChecker")
   public static PickerItemBinding bind(@NonNull final View rootView) {
     if (rootView == null) {
       throw new NullPointerException("rootView");
     }

     // A root that is not an AppCompatTextView fails here with ClassCastException.
     final AppCompatTextView tvPickerName = (AppCompatTextView) rootView;

     return new PickerItemBinding((AppCompatTextView) rootView, tvPickerName);
   }
}
