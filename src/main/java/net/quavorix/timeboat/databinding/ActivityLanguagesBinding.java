/*
 * Gives typed access to the activity_languages layout: a RecyclerView and a title bar under a
 * LinearLayout root. bind finds both by id, wraps the title bar view in CommonTitleBarBinding, and
 * returns a filled instance or throws naming the first missing id.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

public final class ActivityLanguagesBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the RelativeLayout and FrameLayout roots of the other bindings;
   * bind's cast fails with ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView languagesRecyclerview;

  @NonNull
  public final CommonTitleBarBinding languagesTitle;

  private ActivityLanguagesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView languagesRecyclerview, @NonNull CommonTitleBarBinding languagesTitle) {
    this.rootView = rootView;
    this.languagesRecyclerview = languagesRecyclerview;
    this.languagesTitle = languagesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects; addView
    // attaches it afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.languages_recyclerview;
      RecyclerView languagesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (languagesRecyclerview == null) {
        break missingId;
      }

      id = R.id.languages_title;
      // Looked up as a plain View because the field keeps the CommonTitleBarBinding built from it,
      // not the view.
      View languagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (languagesTitle == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_languagesTitle = CommonTitleBarBinding.bind(languagesTitle);

      return new ActivityLanguagesBinding((LinearLayout) rootView, languagesRecyclerview,
          binding_languagesTitle);
    }
    // If languages_title is absent, id holds R.id.languages_title and the message ends in
    // id/languages_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
