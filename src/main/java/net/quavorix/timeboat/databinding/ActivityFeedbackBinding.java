/*
 * Gives typed access to the views of the activity_feedback layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind resolves eight
 * required ids in a fixed order and returns an instance holding them all, or throws an exception
 * naming the first id it could not find.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;

import net.quavorix.timeboat.R;

/**
 * The constructor is private and called only from bind, so every field of an instance refers to a
 * view that bind found.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedbackBtn;

  @NonNull
  public final AppCompatCheckBox feedbackCb;

  @NonNull
  public final ShapeEditText feedbackEt1;

  @NonNull
  public final ShapeEditText feedbackEt2;

  @NonNull
  public final TextView feedbackEtTv;

  /**
   * Holds what CommonTitleBarBinding.bind returned for the view with id feedback_title_bar, not
   * the view itself.
   */
  @NonNull
  public final CommonTitleBarBinding feedbackTitleBar;

  @NonNull
  public final TextView feedbackTv1;

  @NonNull
  public final TextView feedbackTv2;

  /**
   * Stores references only; bind guarantees they are non-null and passes them in parameter order.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView feedbackBtn,
      @NonNull AppCompatCheckBox feedbackCb, @NonNull ShapeEditText feedbackEt1,
      @NonNull ShapeEditText feedbackEt2, @NonNull TextView feedbackEtTv,
      @NonNull CommonTitleBarBinding feedbackTitleBar, @NonNull TextView feedbackTv1,
      @NonNull TextView feedbackTv2) {
    this.rootView = rootView;
    this.feedbackBtn = feedbackBtn;
    this.feedbackCb = feedbackCb;
    this.feedbackEt1 = feedbackEt1;
    this.feedbackEt2 = feedbackEt2;
    this.feedbackEtTv = feedbackEtTv;
    this.feedbackTitleBar = feedbackTitleBar;
    this.feedbackTv1 = feedbackTv1;
    this.feedbackTv2 = feedbackTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes of the XML root are not applied when the view is
   * inflated.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, comes back for bind; parent
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as it contains all eight ids.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block and skips the return, leaving id set for the error
    // below.
    missingId: {
      // Lookups run in this order, so with both feedback_et_2 and feedback_tv2 absent, only
      // feedback_et_2 is reported.
      id = R.id.feedback_btn;
      TextView feedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.feedback_cb;
      AppCompatCheckBox feedbackCb = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCb == null) {
        break missingId;
      }

      id = R.id.feedback_et_1;
      ShapeEditText feedbackEt1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEt1 == null) {
        break missingId;
      }

      id = R.id.feedback_et_2;
      ShapeEditText feedbackEt2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEt2 == null) {
        break missingId;
      }

      id = R.id.feedback_et_tv;
      TextView feedbackEtTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEtTv == null) {
        break missingId;
      }

      id = R.id.feedback_title_bar;
      View feedbackTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitleBar == null) {
        break missingId;
      }
      // Made only after the null check above, so a missing title bar is reported by name like the
      // other views.
      CommonTitleBarBinding binding_feedbackTitleBar = CommonTitleBarBinding.bind(feedbackTitleBar);

      id = R.id.feedback_tv1;
      TextView feedbackTv1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTv1 == null) {
        break missingId;
      }

      id = R.id.feedback_tv2;
      TextView feedbackTv2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTv2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails after every lookup has already
      // succeeded.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, feedbackBtn, feedbackCb,
          feedbackEt1, feedbackEt2, feedbackEtTv, binding_feedbackTitleBar, feedbackTv1, feedbackTv2);
    }
    // getResourceName gives the package:id/entry form of the failed id, for example ending in
    // id/feedback_cb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
