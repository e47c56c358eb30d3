/*
 * Wraps the alert screen layout so callers get typed references to its thirteen views and the root
 * ConstraintLayout. A caller either inflates the layout through one of the inflate overloads,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up every
 * required view by id in a fixed order and builds the object only when all of them are present.
 * The first absent view stops the search and raises a NullPointerException naming that id. Every
 * reference is final, so the object reflects the view tree as it stood when bind ran.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.device.ui.widget.multProgressBar.MultipleProgressBar;
import com.device.ui.widget.multProgressBar.ProgressItem;
import com.hjq.shape.layout.ShapeConstraintLayout;

import net.quavorix.timeboat.R;

public final class ActivityAlertBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button alertBtnCancel;

  @NonNull
  public final Button alertBtnConfirm;

  @NonNull
  public final Button alertBtnConfirmOther;

  @NonNull
  public final View alertBtnLine1;

  @NonNull
  public final View alertBtnLine2;

  @NonNull
  public final TextView alertContent;

  @NonNull
  public final ProgressItem alertProgress;

  @NonNull
  public final MultipleProgressBar alertProgressBar;

  @NonNull
  public final TextView alertProgressContent;

  @NonNull
  public final ShapeConstraintLayout alertProgressLayout;

  @NonNull
  public final TextView alertProgressPercent;

  @NonNull
  public final ShapeConstraintLayout alertPromptLayout;

  @NonNull
  public final TextView alertTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivityAlertBinding(@NonNull ConstraintLayout rootView, @NonNull Button alertBtnCancel,
      @NonNull Button alertBtnConfirm, @NonNull Button alertBtnConfirmOther,
      @NonNull View alertBtnLine1, @NonNull View alertBtnLine2, @NonNull TextView alertContent,
      @NonNull ProgressItem alertProgress, @NonNull MultipleProgressBar alertProgressBar,
      @NonNull TextView alertProgressContent, @NonNull ShapeConstraintLayout alertProgressLayout,
      @NonNull TextView alertProgressPercent, @NonNull ShapeConstraintLayout alertPromptLayout,
      @NonNull TextView alertTitle) {
    this.rootView = rootView;
    this.alertBtnCancel = alertBtnCancel;
    this.alertBtnConfirm = alertBtnConfirm;
    this.alertBtnConfirmOther = alertBtnConfirmOther;
    this.alertBtnLine1 = alertBtnLine1;
    this.alertBtnLine2 = alertBtnLine2;
    this.alertContent = alertContent;
    this.alertProgress = alertProgress;
    this.alertProgressBar = alertProgressBar;
    this.alertProgressContent = alertProgressContent;
    this.alertProgressLayout = alertProgressLayout;
    this.alertProgressPercent = alertProgressPercent;
    this.alertPromptLayout = alertPromptLayout;
    this.alertTitle = alertTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller places getRoot() into the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater use parent to build the
    // root's layout params, but leaves the attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_alert, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAlertBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; each step assigns it before the lookup so that, on a break, it
    // still names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block and falls through to the error path; only
    // a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.alert_btn_cancel;
      // The found view is cast to the declared type at this assignment, so a view with this id but
      // another class throws ClassCastException instead of reaching the null check.
      Button alertBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (alertBtnCancel == null) {
        break missingId;
      }

      id = R.id.alert_btn_confirm;
      Button alertBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (alertBtnConfirm == null) {
        break missingId;
      }

      id = R.id.alert_btn_confirm_other;
      Button alertBtnConfirmOther = ViewBindings.findChildViewById(rootView, id);
      if (alertBtnConfirmOther == null) {
        break missingId;
      }

      id = R.id.alert_btn_line1;
      View alertBtnLine1 = ViewBindings.findChildViewById(rootView, id);
      if (alertBtnLine1 == null) {
        break missingId;
      }

      id = R.id.alert_btn_line2;
      View alertBtnLine2 = ViewBindings.findChildViewById(rootView, id);
      if (alertBtnLine2 == null) {
        break missingId;
      }

      id = R.id.alert_content;
      TextView alertContent = ViewBindings.findChildViewById(rootView, id);
      if (alertContent == null) {
        break missingId;
      }

      // Example: if alert_progress is absent, the six earlier lookups succeed, id is left at
      // R.id.alert_progress, the exception names that resource, and the later ids are never
      // checked.
      id = R.id.alert_progress;
      ProgressItem alertProgress = ViewBindings.findChildViewById(rootView, id);
      if (alertProgress == null) {
        break missingId;
      }

      id = R.id.alert_progress_bar;
      MultipleProgressBar alertProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (alertProgressBar == null) {
        break missingId;
      }

      id = R.id.alert_progress_content;
      TextView alertProgressContent = ViewBindings.findChildViewById(rootView, id);
      if (alertProgressContent == null) {
        break missingId;
      }

      id = R.id.alert_progress_layout;
      ShapeConstraintLayout alertProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertProgressLayout == null) {
        break missingId;
      }

      id = R.id.alert_progress_percent;
      TextView alertProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (alertProgressPercent == null) {
        break missingId;
      }

      id = R.id.alert_prompt_layout;
      ShapeConstraintLayout alertPromptLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertPromptLayout == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of any other type makes
      // bind throw ClassCastException here.
      return new ActivityAlertBinding((ConstraintLayout) rootView, alertBtnCancel, alertBtnConfirm,
          alertBtnConfirmOther, alertBtnLine1, alertBtnLine2, alertContent, alertProgress,
          alertProgressBar, alertProgressContent, alertProgressLayout, alertProgressPercent,
          alertPromptLayout, alertTitle);
    }
    // getResourceName turns the numeric id left by the failed step into its full
    // "package:type/entry" name, and throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view ends here, so the message names only the first missing id, never the whole
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
