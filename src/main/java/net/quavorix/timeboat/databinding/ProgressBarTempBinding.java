/*
 * Binds the progress_bar_temp layout, a LinearLayout root containing a ProgressBar with id
 * progress_bar. inflate creates the views and hands the root to bind. bind finds the bar by id and
 * returns the binding, or throws NullPointerException naming that id when it is absent.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

/** Generated Binding class: inflates R.layout.progress_bar_temp.xml */
public final class ProgressBarTempBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final ProgressBar progressBar;

   private ProgressBarTempBinding(@NonNull final LinearLayout rootView,
       @NonNull final ProgressBar progressBar) {
     this.rootView = rootView;
     this.progressBar = progressBar;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ProgressBarTempBinding inflate(@NonNull final LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ProgressBarTempBinding inflate(@NonNull final LayoutInflater inflater,
       @Nullable final ViewGroup parent, final boolean attachToParent) {
     // false keeps the inflater from attaching, and parent only supplies layout params. The
     // optional addView below does the attaching, so a true flag needs a non-null parent.
     final View view = inflater.inflate(R.layout.progress_bar_temp, parent, false);
     if (attachToParent) {
       parent.addView(view);
     }
     return bind(view);
   }

   @NonNull
   @SuppressWarnings("AndroidJdkLibsChecker")
   public static ProgressBarTempBinding bind(@NonNull final View rootView) {
     int id;
     missingId: {
       id = R.id.progress_bar;
       // This is the only lookup, so if it fails, id still equals R.id.progress_bar and the
       // message names that view.
       final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
       if (progressBar == null) {
         break missingId;
       }

       // The root is cast to LinearLayout only after the bar is found. Any other root type throws
       // ClassCastException here instead of the missing-view error.
       return new ProgressBarTempBinding((LinearLayout) rootView, progressBar);
     }
     final String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
