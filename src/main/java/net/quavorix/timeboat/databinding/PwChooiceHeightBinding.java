/*
 * Binds the pw_chooice_height layout: a LinearLayout root with cancel and submit Buttons, a
 * WheelView with id height, a RelativeLayout height_layout and a tv_title TextView. inflate
 * creates the views, and bind resolves them by id, throwing NullPointerException with the resource
 * name of the first absent one. Callers then reach each view through the public final fields.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.device.ui.widget.wheelview.WheelView;

import net.quavorix.timeboat.R;

/** Generated Binding class: inflates R.layout.pw_chooice_height.xml */
public final class PwChooiceHeightBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final Button cancel;
   public final WheelView height;
   public final RelativeLayout heightLayout;
   public final Button submit;
   public final TextView tvTitle;

   private PwChooiceHeightBinding(@NonNull final LinearLayout rootView,
       @NonNull final Button cancel, @NonNull final WheelView height,
       @NonNull final RelativeLayout heightLayout, @NonNull final Button submit,
       @NonNull final TextView tvTitle) {
     this.rootView = rootView;
     this.cancel = cancel;
     this.height = height;
     this.heightLayout = heightLayout;
     this.submit = submit;
     this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static PwChooiceHeightBinding inflate(@NonNull final LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static PwChooiceHeightBinding inflate(@NonNull final LayoutInflater inflater,
       @Nullable final ViewGroup parent, final boolean attachToParent) {
     // The inflater does not attach; parent only shapes layout params. The addView below does the
     // attaching and requires a non-null parent when attachToParent is true.
     final View view = inflater.inflate(R.layout.pw_chooice_height, parent, false);
     if (attachToParent) {
       parent.addView(view);
     }
     return bind(view);
   }

   @NonNull
   @SuppressWarnings("AndroidJdkLibsChecker")
   public static PwChooiceHeightBinding bind(@NonNull final View rootView) {
     int id;
     // id is reassigned before each search, so a break out of this block leaves the failing id
     // behind. With cancel present but height absent, the exception names height and the last
     // three lookups are skipped.
     missingId: {
       id = R.id.cancel;
       final Button cancel = ViewBindings.findChildViewById(rootView, id);
       if (cancel == null) {
         break missingId;
       }

       id = R.id.height;
       final WheelView height = ViewBindings.findChildViewById(rootView, id);
       if (height == null) {
         break missingId;
       }

       id = R.id.height_layout;
       final RelativeLayout heightLayout = ViewBindings.findChildViewById(rootView, id);
       if (heightLayout == null) {
         break missingId;
       }

       id = R.id.submit;
       final Button submit = ViewBindings.findChildViewById(rootView, id);
       if (submit == null) {
         break missingId;
       }

       id = R.id.tv_title;
       final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
       if (tvTitle == null) {
         break missingId;
       }

       // The root is cast to LinearLayout only once all five children are found. Any other root
       // type throws ClassCastException here.
       return new PwChooiceHeightBinding((LinearLayout) rootView, cancel, height, heightLayout,
           submit, tvTitle);
     }
     // Only reached through a break; the resource name of the failing id becomes the exception
     // text.
     final String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
