/*
 * Binds the select_date_layout layout: a RelativeLayout root with a date_select TextView and the
 * left_arrow_date and right_arrow_date ImageViews. inflate creates the views, and bind finds the
 * three children by id, throwing NullPointerException that names the first absent one. The root is
 * also published as selectDateLayout, so that field and getRoot return the same object.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

/** Generated Binding class: inflates R.layout.select_date_layout.xml */
public final class SelectDateLayoutBinding implements ViewBinding {
   public final TextView dateSelect;
   public final ImageView leftArrowDate;
   public final ImageView rightArrowDate;
   private final RelativeLayout rootView;
   public final RelativeLayout selectDateLayout;

   private SelectDateLayoutBinding(@NonNull final RelativeLayout rootView,
       @NonNull final TextView dateSelect, @NonNull final ImageView leftArrowDate,
       @NonNull final ImageView rightArrowDate,
       @NonNull final RelativeLayout selectDateLayout) {
     this.rootView = rootView;
     this.dateSelect = dateSelect;
     this.leftArrowDate = leftArrowDate;
     this.rightArrowDate = rightArrowDate;
     this.selectDateLayout = selectDateLayout;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static SelectDateLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static SelectDateLayoutBinding inflate(@NonNull final LayoutInflater inflater,
       @Nullable final ViewGroup parent, final boolean attachToParent) {
     // false keeps the inflater from attaching. The optional addView below does it and needs a
     // non-null parent when attachToParent is true.
     final View view = inflater.inflate(R.layout.select_date_layout, parent, false);
     if (attachToParent) {
       parent.addView(view);
     }
     return bind(view);
   }

   @NonNull
   @SuppressWarnings("AndroidJdkLibsChecker")
   public static SelectDateLayoutBinding bind(@NonNull final View rootView) {
     int id;
     // Lookups run date_select, left_arrow_date, right_arrow_date. Each stores its id first, so a
     // failed search breaks out with the name to report. For example, an absent left_arrow_date
     // stops the search before right_arrow_date.
     missingId: {
       id = R.id.date_select;
       final TextView dateSelect = ViewBindings.findChildViewById(rootView, id);
       if (dateSelect == null) {
         break missingId;
       }

       id = R.id.left_arrow_date;
       final ImageView leftArrowDate = ViewBindings.findChildViewById(rootView, id);
       if (leftArrowDate == null) {
         break missingId;
       }

       id = R.id.right_arrow_date;
       final ImageView rightArrowDate = ViewBindings.findChildViewById(rootView, id);
       if (rightArrowDate == null) {
         break missingId;
       }

       // The root is cast only after the three children are found. A root that is not a
       // RelativeLayout throws ClassCastException here rather than the missing-view error.
       final RelativeLayout selectDateLayout = (RelativeLayout) rootView;

       return new SelectDateLayoutBinding((RelativeLayout) rootView, dateSelect, leftArrowDate,
           rightArrowDate, selectDateLayout);
     }
     // Resolves the failing id to its resource name for the exception text.
     final String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
