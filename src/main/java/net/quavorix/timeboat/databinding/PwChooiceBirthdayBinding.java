/*
 * Binds the pw_chooice_birthday layout: a LinearLayout root with the RelativeLayout
 * bithday_layout, cancel and submit Buttons, and three WheelViews with the ids year, month and
 * day. inflate produces the view tree, and bind resolves every child by id in a fixed order,
 * stopping at the first one absent. The result exposes each child as a public final field, set
 * once in the constructor and never reassigned.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.device.ui.widget.wheelview.WheelView;

import net.quavorix.timeboat.R;

/** Generated Binding class: inflates R.layout.pw_chooice_birthday.xml */
public final class PwChooiceBirthdayBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final RelativeLayout bithdayLayout;
   public final Button cancel;
   public final WheelView day;
   public final WheelView month;
   public final Button submit;
   public final WheelView year;

   private PwChooiceBirthdayBinding(@NonNull final LinearLayout rootView,
       @NonNull final RelativeLayout bithdayLayout, @NonNull final Button cancel,
       @NonNull final WheelView day, @NonNull final WheelView month, @NonNull final Button submit,
       @NonNull final WheelView year) {
     this.rootView = rootView;
     this.bithdayLayout = bithdayLayout;
     this.cancel = cancel;
     this.day = day;
     this.month = month;
     this.submit = submit;
     this.year = year;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static PwChooiceBirthdayBinding inflate(@NonNull final LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static PwChooiceBirthdayBinding inflate(@NonNull final LayoutInflater inflater,
       @Nullable final ViewGroup parent, final boolean attachToParent) {
     // Inflates without attaching, so bind receives the layout's own root. With attachToParent
     // true, parent must be non-null or addView throws NullPointerException.
     final View view = inflater.inflate(R.layout.pw_chooice_birthday, parent, false);
     if (attachToParent) {
       parent.addView(view);
     }
     return bind(view);
   }

   @NonNull
   @SuppressWarnings("AndroidJdkLibsChecker")
   public static PwChooiceBirthdayBinding bind(@NonNull final View rootView) {
     int id;
     // Each lookup writes id before searching, so a break leaves id naming the view that failed.
     // The order is bithday_layout, cancel, day, month, submit, year, so if both month and year
     // are absent, only month is reported.
     missingId: {
       id = R.id.bithday_layout;
       final RelativeLayout bithdayLayout = ViewBindings.findChildViewById(rootView, id);
       if (bithdayLayout == null) {
         break missingId;
       }

       id = R.id.cancel;
       final Button cancel = ViewBindings.findChildViewById(rootView, id);
       if (cancel == null) {
         break missingId;
       }

       id = R.id.day;
       final WheelView day = ViewBindings.findChildViewById(rootView, id);
       if (day == null) {
         break missingId;
       }

       id = R.id.month;
       final WheelView month = ViewBindings.findChildViewById(rootView, id);
       if (month == null) {
         break missingId;
       }

       id = R.id.submit;
       final Button submit = ViewBindings.findChildViewById(rootView, id);
       if (submit == null) {
         break missingId;
       }

       id = R.id.year;
       final WheelView year = ViewBindings.findChildViewById(rootView, id);
       if (year == null) {
         break missingId;
       }

       // The LinearLayout cast runs only after all six children are found. A root of another type
       // throws ClassCastException rather than the missing-view error.
       return new PwChooiceBirthdayBinding((LinearLayout) rootView, bithdayLayout, cancel, day,
           month, submit, year);
     }
     // getResourceName turns the int id back into its name for the exception text.
     final String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
