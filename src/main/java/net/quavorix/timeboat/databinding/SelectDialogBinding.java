/*
 * Binds the select_dialog layout, whose root is itself a RecyclerView, so getRoot and the
 * rvSelectList field hand back the same list. inflate builds the view, and bind casts the root
 * without any child lookup.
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

/** Generated Binding class: inflates R.layout.select_dialog.xml */
public final class SelectDialogBinding implements ViewBinding {
   private final RecyclerView rootView;
   public final RecyclerView rvSelectList;

   private SelectDialogBinding(@NonNull final RecyclerView rootView,
       @NonNull final RecyclerView rvSelectList) {
     this.rootView = rootView;
     this.rvSelectList = rvSelectList;
   }

   @Override
   @NonNull
   public RecyclerView getRoot() {
     return rootView;
   }

   @NonNull
   public static SelectDialogBinding inflate(@NonNull final LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static SelectDialogBinding inflate(@NonNull final LayoutInflater inflater,
       @Nullable final ViewGroup parent, final boolean attachToParent) {
     // The inflater uses parent only for layout params. The addView below requires a non-null
     // parent if attachToParent is true.
     final View view = inflater.inflate(R.layout.select_dialog, parent, false);
     if (attachToParent) {
       parent.addView(view);
     }
     return bind(view);
   }

   @NonNull
   @SuppressWarnings("AndroidJdkLibsChecker")
   public static SelectDialogBinding bind(@NonNull final View rootView) {
     // No id lookup runs here, so this check is where a null root is rejected; the exception
     // message is the parameter name.
     if (rootView == null) {
       throw new NullPointerException("rootView");
     }

     // A root that is not a RecyclerView throws ClassCastException.
     final RecyclerView rvSelectList = (RecyclerView) rootView;

     return new SelectDialogBinding((RecyclerView) rootView, rvSelectList);
   }
}
