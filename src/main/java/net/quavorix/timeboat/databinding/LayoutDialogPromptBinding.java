/*
 * Wraps the layout_dialog_prompt layout, giving typed access to a title, a content text, and
 * cancel and confirm buttons under a LinearLayout root. inflate builds the tree, optionally
 * attaches it, and passes it to bind. bind looks up the four children by id and either returns the
 * binding or throws, naming the first absent one.
 */
package net.quavorix.timeboat.databinding;

import android.annotation.SuppressLint;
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

@SuppressLint("NonConstantResourceId")
public final class LayoutDialogPromptBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final Button dialogPromptBtnCancel;
  @NonNull public final Button dialogPromptBtnConfirm;
  @NonNull public final TextView dialogPromptContent;
  @NonNull public final TextView dialogPromptTitle;

  /**
   * The two Buttons and the two TextViews are same-typed pairs, so swapped arguments in bind would
   * compile yet connect cancel to confirm. The order must match the call in bind.
   */
  private LayoutDialogPromptBinding(@NonNull LinearLayout rootView,@NonNull Button dialogPromptBtnCancel,@NonNull Button dialogPromptBtnConfirm,@NonNull TextView dialogPromptContent,@NonNull TextView dialogPromptTitle) {
    this.rootView = rootView;
    this.dialogPromptBtnCancel = dialogPromptBtnCancel;
    this.dialogPromptBtnConfirm = dialogPromptBtnConfirm;
    this.dialogPromptContent = dialogPromptContent;
    this.dialogPromptTitle = dialogPromptTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach stays false so the return value is the new root; parent is still given so the root gets
   * parent-type LayoutParams. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static LayoutDialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPromptBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups go cancel, confirm, content, title. If both buttons are missing, only
    // dialog_prompt_btn_cancel is named, because the break happens at the first failure.
    missingId: {
      id = R.id.dialog_prompt_btn_cancel;
      Button dialogPromptBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogPromptBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_prompt_btn_confirm;
      Button dialogPromptBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogPromptBtnConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_prompt_content;
      TextView dialogPromptContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogPromptContent == null) {
        break missingId;
      }

      id = R.id.dialog_prompt_title;
      TextView dialogPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogPromptTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // have passed.
      return new LayoutDialogPromptBinding((LinearLayout) rootView, dialogPromptBtnCancel,
          dialogPromptBtnConfirm, dialogPromptContent, dialogPromptTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
