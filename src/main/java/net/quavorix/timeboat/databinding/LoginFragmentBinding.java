/*
 * Wraps the login_fragment layout, exposing fourteen child views as final fields under a
 * RelativeLayout root: six TextViews, four ImageViews, a RadioButton, a Button, the loginPhoneNum
 * EditText and the thirdLoginLayout LinearLayout. The inflate overloads build the tree and hand it
 * to bind. bind looks up each child by id, stops at the first one absent, and otherwise passes all
 * fourteen to the private constructor.
 */
package net.quavorix.timeboat.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

/**
 * bind fills all fourteen references before the constructor runs, so code holding a binding can
 * use any field without null checks. The references point into one inflated tree and go stale with
 * it.
 */
@SuppressLint("NonConstantResourceId")
public final class LoginFragmentBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;
  @NonNull public final TextView agree;
  @NonNull public final TextView agreeSecretInfo;
  @NonNull public final TextView agreeServicesInfo;
  /**
   * Declared as RadioButton, so the view with id check_box must be a RadioButton or a subclass for
   * its lookup in bind to succeed.
   */
  @NonNull public final RadioButton checkBox;
  @NonNull public final ImageView closeDialog;
  @NonNull public final TextView describe;
  @NonNull public final Button loginCheckCodeDo;
  @NonNull public final TextView loginDescribe;
  @NonNull public final ImageView loginFacebook;
  @NonNull public final EditText loginPhoneNum;
  @NonNull public final TextView loginThird;
  @NonNull public final ImageView loginTwiter;
  @NonNull public final ImageView loginWx;
  @NonNull public final LinearLayout thirdLoginLayout;

  /**
   * Six of the parameters are TextView and four are ImageView, so a reordered argument in bind
   * would compile but bind views to the wrong fields. The order must match the call at the end of
   * bind.
   */
  private LoginFragmentBinding(@NonNull RelativeLayout rootView,@NonNull TextView agree,@NonNull TextView agreeSecretInfo,@NonNull TextView agreeServicesInfo,@NonNull RadioButton checkBox,@NonNull ImageView closeDialog,@NonNull TextView describe,@NonNull Button loginCheckCodeDo,@NonNull TextView loginDescribe,@NonNull ImageView loginFacebook,@NonNull EditText loginPhoneNum,@NonNull TextView loginThird,@NonNull ImageView loginTwiter,@NonNull ImageView loginWx,@NonNull LinearLayout thirdLoginLayout) {
    this.rootView = rootView;
    this.agree = agree;
    this.agreeSecretInfo = agreeSecretInfo;
    this.agreeServicesInfo = agreeServicesInfo;
    this.checkBox = checkBox;
    this.closeDialog = closeDialog;
    this.describe = describe;
    this.loginCheckCodeDo = loginCheckCodeDo;
    this.loginDescribe = loginDescribe;
    this.loginFacebook = loginFacebook;
    this.loginPhoneNum = loginPhoneNum;
    this.loginThird = loginThird;
    this.loginTwiter = loginTwiter;
    this.loginWx = loginWx;
    this.thirdLoginLayout = thirdLoginLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams; the code that
   * adds the root to a container supplies them.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false keeps the inflater's return value as the new root rather than
   * parent. Attaching is done afterwards with addView, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is cast to the declared variable type. A view that exists under the right
   * id but has another type throws ClassCastException there instead of reaching the missing-view
   * message.
   */
  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups follow alphabetical id order. If login_phone_num is absent, nine lookups pass, the
    // tenth breaks with id set to R.id.login_phone_num, and the remaining four views are never
    // searched for.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.agree_secret_info;
      TextView agreeSecretInfo = ViewBindings.findChildViewById(rootView, id);
      if (agreeSecretInfo == null) {
        break missingId;
      }

      id = R.id.agree_services_info;
      TextView agreeServicesInfo = ViewBindings.findChildViewById(rootView, id);
      if (agreeServicesInfo == null) {
        break missingId;
      }

      id = R.id.check_box;
      RadioButton checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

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
      Button loginCheckCodeDo = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckCodeDo == null) {
        break missingId;
      }

      id = R.id.login_describe;
      TextView loginDescribe = ViewBindings.findChildViewById(rootView, id);
      if (loginDescribe == null) {
        break missingId;
      }

      id = R.id.login_facebook;
      ImageView loginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (loginFacebook == null) {
        break missingId;
      }

      id = R.id.login_phone_num;
      EditText loginPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneNum == null) {
        break missingId;
      }

      id = R.id.login_third;
      TextView loginThird = ViewBindings.findChildViewById(rootView, id);
      if (loginThird == null) {
        break missingId;
      }

      id = R.id.login_twiter;
      ImageView loginTwiter = ViewBindings.findChildViewById(rootView, id);
      if (loginTwiter == null) {
        break missingId;
      }

      id = R.id.login_wx;
      ImageView loginWx = ViewBindings.findChildViewById(rootView, id);
      if (loginWx == null) {
        break missingId;
      }

      id = R.id.third_login_layout;
      LinearLayout thirdLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLoginLayout == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups, so a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new LoginFragmentBinding((RelativeLayout) rootView, agree, agreeSecretInfo,
          agreeServicesInfo, checkBox, closeDialog, describe, loginCheckCodeDo, loginDescribe,
          loginFacebook, loginPhoneNum, loginThird, loginTwiter, loginWx, thirdLoginLayout);
    }
    // getResourceName converts the id into its "package:type/entry" name, for example ending
    // ":id/login_wx" when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
