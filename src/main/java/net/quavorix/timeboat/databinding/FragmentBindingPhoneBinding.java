/*
 * Holds typed references to the views of the fragment_binding_phone layout: an ImageView, two
 * TextViews, a Button and an EditText under a RelativeLayout root. inflate creates the tree and
 * hands its root to bind. bind looks up the five ids in order and builds the object only when all
 * are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

public final class FragmentBindingPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView describe;

  @NonNull
  public final Button loginCheckCodeDo;

  @NonNull
  public final TextView loginDescribe;

  @NonNull
  public final EditText loginPhoneNum;

  private FragmentBindingPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeDialog, @NonNull TextView describe,
      @NonNull Button loginCheckCodeDo, @NonNull TextView loginDescribe,
      @NonNull EditText loginPhoneNum) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.describe = describe;
    this.loginCheckCodeDo = loginCheckCodeDo;
    this.loginDescribe = loginDescribe;
    this.loginPhoneNum = loginPhoneNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation; with attachToParent true a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_binding_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindingPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named below.
    int id;
    // The breaks leave this block with id set to the lookup that failed, so the throw below names
    // it; a layout lacking only login_phone_num, with the other four present, reports that id.
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.login_check_code_do;
      // A view with this id that is not a Button fails this assignment with ClassCastException,
      // since findChildViewById casts to the declared type.
      Button loginCheckCodeDo = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckCodeDo == null) {
        break missingId;
      }

      id = R.id.login_describe;
      TextView loginDescribe = ViewBindings.findChildViewById(rootView, id);
      if (loginDescribe == null) {
        break missingId;
      }

      id = R.id.login_phone_num;
      EditText loginPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneNum == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new FragmentBindingPhoneBinding((RelativeLayout) rootView, closeDialog, describe,
          loginCheckCodeDo, loginDescribe, loginPhoneNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
