/*
 * Binds the pw_chooice_weight layout: a LinearLayout root with cancel and submit Buttons, a
 * tv_title TextView, a WheelView with id weight and a RelativeLayout weight_layout. inflate
 * produces the view tree, and bind resolves each child by id, throwing NullPointerException with
 * the name of the first one absent. Callers read the views from the public final fields.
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

/** Generated Binding class: inflates R.layout.pw_chooice_weight.xml */
public final class PwChooiceWeightBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final Button cancel;
   public final Button submit;
   public final TextView tvTitle;
   public final WheelView weight;
   public final RelativeLayout weightLayout;

   private PwChooiceWeightBinding(@NonNull final LinearLayout rootView,
       @NonNull final Button cancel, @NonNull final Button submit, @NonNull final TextView tvTitle,
       @NonNull final WheelView weight, @NonNull final RelativeLayout weightLayout) {
     this.rootView = rootView;
     this.cancel = cancel;
     this.submit = submit;
     this.tvTitle = tvTitle;
     this.weight = weight;
     this.weightLayout = weightLayout;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static PwChooiceWeightBinding inflate(@NonNull final LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static PwChooiceWeightBinding inflate(@NonNull final LayoutInflater inflater,
       @Nullable final ViewGroup parent, final boolean attachToParent) {
     // Inflates without attaching, so the returned view is the layout root that bind expects. The
     // addView below needs a non-null parent whenever attachToParent is true.
     final View view = inflater.inflate(R.layout.pw_chooice_weight, parent, false);
     if (attachToParent) {
       parent.addView(view);
     }
     return bind(view);
   }

   @NonNull
   @SuppressWarnings("AndroidJdkLibsChecker")
   public static PwChooiceWeightBinding bind(@NonNull final View rootView) {
     int id;
     // Order is cancel, submit, tv_title, weight, weight_layout. Each step stores its id before
     // searching, so if tv_title and weight are both absent, the break reports only tv_title.
     missingId: {
       id = R.id.cancel;
       final Button cancel = ViewBindings.findChildViewById(rootView, id);
       if (cancel == null) {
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

       id = R.id.weight;
       final WheelView weight = ViewBindings.findChildViewById(rootView, id);
       if (weight == null) {
         break missingId;
       }

       id = R.id.weight_layout;
       final RelativeLayout weightLayout = ViewBindings.findChildViewById(rootView, id);
       if (weightLayout == null) {
         break missingId;
       }

       // The root is cast to LinearLayout only after all five children are found. Another root
       // type throws ClassCastException here.
       return new PwChooiceWeightBinding((LinearLayout) rootView, cancel, submit, tvTitle, weight,
           weightLayout);
     }
     // Turns the id left by the break into its resource name for the exception.
     final String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
