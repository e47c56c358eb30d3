/*
 * Binds the progress_bar layout: a MultipleProgressBar root holding three ProgressItem children
 * with the ids calorie_progress, distance_progress and step_progress. inflate creates the view
 * tree and passes it to bind. bind finds each child by id and builds the binding, or throws if one
 * of them is absent. The root also serves as the public multipleProgressBar field, so getRoot and
 * that field return the same object.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.device.ui.widget.multProgressBar.MultipleProgressBar;
import com.device.ui.widget.multProgressBar.ProgressItem;

import net.quavorix.timeboat.R;

/** Generated Binding class: inflates R.layout.progress_bar.xml */
public final class ProgressBarBinding implements ViewBinding {
   private final MultipleProgressBar rootView;
   public final ProgressItem calorieProgress;
   public final ProgressItem distanceProgress;
   public final MultipleProgressBar multipleProgressBar;
   public final ProgressItem stepProgress;

   private ProgressBarBinding(@NonNull final MultipleProgressBar rootView,
       @NonNull final ProgressItem calorieProgress, @NonNull final ProgressItem distanceProgress,
       @NonNull final MultipleProgressBar multipleProgressBar,
       @NonNull final ProgressItem stepProgress) {
     this.rootView = rootView;
     this.calorieProgress = calorieProgress;
     this.distanceProgress = distanceProgress;
     this.multipleProgressBar = multipleProgressBar;
     this.stepProgress = stepProgress;
   }

   @Override
   @NonNull
   public MultipleProgressBar getRoot() {
     return rootView;
   }

   @NonNull
   public static ProgressBarBinding inflate(@NonNull final LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ProgressBarBinding inflate(@NonNull final LayoutInflater inflater,
       @Nullable final ViewGroup parent, final boolean attachToParent) {
     // The inflater does not attach; it uses parent only for layout params. With attachToParent
     // true and a null parent, addView throws NullPointerException.
     final View view = inflater.inflate(R.layout.progress_bar, parent, false);
     if (attachToParent) {
       parent.addView(view);
     }
     return bind(view);
   }

   @NonNull
   @SuppressWarnings("AndroidJdkLibsChecker")
   public static ProgressBarBinding bind(@NonNull final View rootView) {
     int id;
     // The labeled block lets each failed lookup jump straight to the error code below while id
     // still holds the id being searched, so the exception names the first absent view. For
     // example, if distance_progress is absent, the message ends with its resource name and
     // step_progress is never looked up.
     missingId: {
       id = R.id.calorie_progress;
       final ProgressItem calorieProgress = ViewBindings.findChildViewById(rootView, id);
       if (calorieProgress == null) {
         break missingId;
       }

       id = R.id.distance_progress;
       final ProgressItem distanceProgress = ViewBindings.findChildViewById(rootView, id);
       if (distanceProgress == null) {
         break missingId;
       }

       // This cast runs after the first two lookups, so a root of the wrong type throws
       // ClassCastException only once both of those children were found.
       final MultipleProgressBar multipleProgressBar = (MultipleProgressBar) rootView;

       id = R.id.step_progress;
       final ProgressItem stepProgress = ViewBindings.findChildViewById(rootView, id);
       if (stepProgress == null) {
         break missingId;
       }

       return new ProgressBarBinding((MultipleProgressBar) rootView, calorieProgress,
           distanceProgress, multipleProgressBar, stepProgress);
     }
     // Reached only through a break; it turns the int id back into its resource name for the
     // message.
     final String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
