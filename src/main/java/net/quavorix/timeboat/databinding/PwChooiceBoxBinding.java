/*
 * Binds the pw_chooice_box layout: a LinearLayout root holding bt_cancel and bt_confirm Buttons
 * and a tv_boxtitle TextView. inflate builds the views and hands the root to bind. bind looks each
 * child up by id and wraps them in the binding, throwing NullPointerException if any is absent.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

/** Generated Binding class: inflates R.layout.pw_chooice_box.xml */
public final class PwChooiceBoxBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final Button btCancel;
   public final Button btConfirm;
   public final TextView tvBoxtitle;

   private PwChooiceBoxBinding(@NonNull final LinearLayout rootView,
       @NonNull final Button btCancel, @NonNull final Button btConfirm,
       @NonNull final TextView tvBoxtitle) {
     this.rootView = rootView;
     this.btCancel = btCancel;
     this.btConfirm = btConfirm;
     this.tvBoxtitle = tvBoxtitle;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static PwChooiceBoxBinding inflate(@NonNull final LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static PwChooiceBoxBinding inflate(@NonNull final LayoutInflater inflater,
       @Nullable final ViewGroup parent, final boolean attachToParent) {
     // Attaching is left to the addView call below, so the inflater returns the layout root
     // itself. Passing true with a null parent throws NullPointerException.
     final View view = inflater.inflate(R.layout.pw_chooice_box, parent, false);
     if (attachToParent) {
       parent.addView(view);
     }
     return bind(view);
   }

   @NonNull
   @SuppressWarnings("AndroidJdkLibsChecker")
   public static PwChooiceBoxBinding bind(@NonNull final View rootView) {
     int id;
     // Lookups run in the order bt_cancel, bt_confirm, tv_boxtitle. The first null breaks out with
     // id still set to that view, so the error names exactly one id.
     missingId: {
       id = R.id.bt_cancel;
       final Button btCancel = ViewBindings.findChildViewById(rootView, id);
       if (btCancel == null) {
         break missingId;
       }

       id = R.id.bt_confirm;
       final Button btConfirm = ViewBindings.findChildViewById(rootView, id);
       if (btConfirm == null) {
         break missingId;
       }

       id = R.id.tv_boxtitle;
       final TextView tvBoxtitle = ViewBindings.findChildViewById(rootView, id);
       if (tvBoxtitle == null) {
         break missingId;
       }

       // A root that is not a LinearLayout throws ClassCastException here, and only after all
       // three lookups succeed.
       return new PwChooiceBoxBinding((LinearLayout) rootView, btCancel, btConfirm, tvBoxtitle);
     }
     // Converts the failing id to its resource name so the message identifies the view.
     final String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
