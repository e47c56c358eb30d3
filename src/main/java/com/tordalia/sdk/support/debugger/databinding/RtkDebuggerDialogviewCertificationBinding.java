/*
 * Binds the certification dialog layout to typed references; its RelativeLayout root holds a code
 * input field and cancel and submit buttons. inflate builds the tree and passes its root to bind.
 * bind resolves the three children in order and either returns a binding holding all of them or
 * throws a NullPointerException naming the first missing id.
 */
package com.tordalia.sdk.support.debugger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordalia.sdk.support.debugger.R;

public final class RtkDebuggerDialogviewCertificationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final EditText etCertificationCode;

  /**
   * No checks happen here; bind calls it only after all three lookups have returned views.
   */
  public RtkDebuggerDialogviewCertificationBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSubmit,
      @NonNull EditText etCertificationCode) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etCertificationCode = etCertificationCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtkDebuggerDialogviewCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtkDebuggerDialogviewCertificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater. As a result bind
    // always receives the layout's own root and not the parent that the inflater would return on
    // attach. parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.rtk_debugger_dialogview_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtkDebuggerDialogviewCertificationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      // Reached only when btnCancel was found, so if both buttons are missing the error names
      // btnCancel.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etCertificationCode;
      EditText etCertificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etCertificationCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new RtkDebuggerDialogviewCertificationBinding((RelativeLayout) rootView, btnCancel,
          btnSubmit, etCertificationCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
