/*
 * Binds the pw_chooice_sex layout: a LinearLayout root with cancel and submit Buttons, a WheelView
 * with id sex, a RelativeLayout sex_layout and a tv_title TextView. inflate builds the views, and
 * bind finds each child by id, throwing NullPointerException with the name of the first absent
 * one. Every child is then reachable through a public final field set once in the constructor.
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

/** Generated Binding class: inflates R.layout.pw_chooice_sex.xml */
public final class PwChooiceSexBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final Button cancel;
   public final WheelView sex;
   public final RelativeLayout sexLayout;
   public final Button submit;
   public final TextView tvTitle;

   private PwChooiceSexBinding(@NonNull final LinearLayout rootView, @NonNull final Button cancel,
       @NonNull final WheelView sex, @NonNull final RelativeLayout sexLayout,
       @NonNull final Button submit, @NonNull final TextView tvTitle) {
     this.rootView = rootView;
     this.cancel = cancel;
     this.sex = sex;
     this.sexLayout = sexLayout;
     this.submit = submit;
     this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static PwChooiceSexBinding inflate(@NonNull final LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static PwChooiceSexBinding inflate(@NonNull final LayoutInflater inflater,
       @Nullable final ViewGroup parent, final boolean attachToParent) {
     // false leaves attaching to the addView below, so parent only supplies layout params. A true
     // flag with a null parent throws NullPointerException.
     final View view = inflater.inflate(R.layout.pw_chooice_sex, parent, false);
     if (attachToParent) {
       parent.addView(view);
     }
     return bind(view);
   }

   @NonNull
   @SuppressWarnings("AndroidJdkLibsChecker")
   public static PwChooiceSexBinding bind(@NonNull final View rootView) {
     int id;
     // Searches run cancel, sex, sex_layout, submit, tv_title. id is set just before each search,
     // so a break reports the view being looked for. For example, if sex_layout is absent, the
     // message names sex_layout and submit is never searched.
     missingId: {
       id = R.id.cancel;
       final Button cancel = ViewBindings.findChildViewById(rootView, id);
       if (cancel == null) {
         break missingId;
       }

       id = R.id.sex;
       final WheelView sex = ViewBindings.findChildViewById(rootView, id);
       if (sex == null) {
         break missingId;
       }

       id = R.id.sex_layout;
       final RelativeLayout sexLayout = ViewBindings.findChildViewById(rootView, id);
       if (sexLayout == null) {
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

       // The LinearLayout cast happens after all five lookups succeed. A root of another type
       // throws ClassCastException rather than the missing-view error.
       return new PwChooiceSexBinding((LinearLayout) rootView, cancel, sex, sexLayout, submit,
           tvTitle);
     }
     // Maps the failing id back to its resource name for the message.
     final String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
