/*
 * Gives typed access to the views of the activity_improve_infor layout. inflate loads the layout
 * and passes its root to bind, which looks up nineteen child views by id in a fixed order, takes
 * llRoot from the root itself, and returns a filled instance or throws at the first miss. Nothing
 * here reads or writes view contents; the class only holds references fixed at bind time.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.device.ui.widget.RoundedImageView;

import net.quavorix.timeboat.R;

public final class ActivityImproveInforBinding implements ViewBinding {
  /**
   * Same object as llRoot, so getRoot() and llRoot return one view under two names.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView birthdayDescribe;

  @NonNull
  public final RelativeLayout birthdayLayout;

  /**
   * The only field whose type comes from outside the Android framework and AndroidX; its lookup in
   * bind is typed to RoundedImageView.
   */
  @NonNull
  public final RoundedImageView headerImg;

  @NonNull
  public final TextView height;

  @NonNull
  public final TextView heightDescribe;

  @NonNull
  public final RelativeLayout heightLayout;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Not looked up by id: bind casts the root to RelativeLayout and stores it here.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView minePage;

  @NonNull
  public final TextView nickNameDescribe;

  /**
   * The only editable view among the fields; the other text fields are plain TextViews.
   */
  @NonNull
  public final EditText nickNameIv;

  @NonNull
  public final RelativeLayout nickNameLayout;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView sexDescribe;

  @NonNull
  public final RelativeLayout sexLayout;

  @NonNull
  public final TextView weight;

  @NonNull
  public final TextView weightDescribe;

  @NonNull
  public final RelativeLayout weightLayout;

  /**
   * Takes every reference already resolved and does no checks of its own, so bind is the one place
   * that guarantees none are null.
   */
  private ActivityImproveInforBinding(@NonNull RelativeLayout rootView, @NonNull TextView birthday,
      @NonNull TextView birthdayDescribe, @NonNull RelativeLayout birthdayLayout,
      @NonNull RoundedImageView headerImg, @NonNull TextView height,
      @NonNull TextView heightDescribe, @NonNull RelativeLayout heightLayout,
      @NonNull LinearLayout infoLayout, @NonNull RelativeLayout llRoot,
      @NonNull TextView minePage, @NonNull TextView nickNameDescribe, @NonNull EditText nickNameIv,
      @NonNull RelativeLayout nickNameLayout, @NonNull TextView saveBtn, @NonNull TextView sex,
      @NonNull TextView sexDescribe, @NonNull RelativeLayout sexLayout, @NonNull TextView weight,
      @NonNull TextView weightDescribe, @NonNull RelativeLayout weightLayout) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.birthdayDescribe = birthdayDescribe;
    this.birthdayLayout = birthdayLayout;
    this.headerImg = headerImg;
    this.height = height;
    this.heightDescribe = heightDescribe;
    this.heightLayout = heightLayout;
    this.infoLayout = infoLayout;
    this.llRoot = llRoot;
    this.minePage = minePage;
    this.nickNameDescribe = nickNameDescribe;
    this.nickNameIv = nickNameIv;
    this.nickNameLayout = nickNameLayout;
    this.saveBtn = saveBtn;
    this.sex = sex;
    this.sexDescribe = sexDescribe;
    this.sexLayout = sexLayout;
    this.weight = weight;
    this.weightDescribe = weightDescribe;
    this.weightLayout = weightLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImproveInforBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent: the view is built without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImproveInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not the
    // parent. Attaching happens through addView, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_improve_infor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImproveInforBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: the
      // block exits at the first absent one, so later ones are never checked.
      id = R.id.birthday;
      // findChildViewById searches the descendants of rootView, and its result is cast to the
      // declared type at this assignment.
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthday_describe;
      TextView birthdayDescribe = ViewBindings.findChildViewById(rootView, id);
      if (birthdayDescribe == null) {
        break missingId;
      }

      id = R.id.birthday_layout;
      RelativeLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.header_img;
      RoundedImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.height_describe;
      TextView heightDescribe = ViewBindings.findChildViewById(rootView, id);
      if (heightDescribe == null) {
        break missingId;
      }

      id = R.id.height_layout;
      RelativeLayout heightLayout = ViewBindings.findChildViewById(rootView, id);
      if (heightLayout == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // This cast sets no id, so a root that is not a RelativeLayout throws ClassCastException
      // here, before the lookups from mine_page on have run, instead of the missing-view
      // exception.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.mine_page;
      TextView minePage = ViewBindings.findChildViewById(rootView, id);
      if (minePage == null) {
        break missingId;
      }

      id = R.id.nick_name_describe;
      TextView nickNameDescribe = ViewBindings.findChildViewById(rootView, id);
      if (nickNameDescribe == null) {
        break missingId;
      }

      id = R.id.nick_name_iv;
      EditText nickNameIv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameIv == null) {
        break missingId;
      }

      id = R.id.nick_name_layout;
      RelativeLayout nickNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickNameLayout == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sex_describe;
      TextView sexDescribe = ViewBindings.findChildViewById(rootView, id);
      if (sexDescribe == null) {
        break missingId;
      }

      id = R.id.sex_layout;
      RelativeLayout sexLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexLayout == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.weight_describe;
      TextView weightDescribe = ViewBindings.findChildViewById(rootView, id);
      if (weightDescribe == null) {
        break missingId;
      }

      id = R.id.weight_layout;
      RelativeLayout weightLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightLayout == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside llRoot, so both fields point to the same
      // RelativeLayout.
      return new ActivityImproveInforBinding((RelativeLayout) rootView, birthday, birthdayDescribe,
          birthdayLayout, headerImg, height, heightDescribe, heightLayout, infoLayout, llRoot,
          minePage, nickNameDescribe, nickNameIv, nickNameLayout, saveBtn, sex, sexDescribe,
          sexLayout, weight, weightDescribe, weightLayout);
    }
    // With birthday present but birthday_describe absent, id still holds R.id.birthday_describe,
    // so the message is the fixed prefix followed by package:id/birthday_describe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
