/*
 * Binds the views of the activity_user_accout layout, a RelativeLayout-rooted account screen, to
 * typed fields. bind looks up twenty-four child ids in the alphabetical order of their field names
 * and stops at the first one that is missing. It fills llRoot from the root itself, because child
 * lookups cannot match the root. The account title bar is an included layout, held as a nested
 * CommonTitleBarBinding. Instances exist only through bind, reached directly or through either
 * inflate method, so every field refers to a view that was found.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.device.ui.widget.RoundedImageView;

import net.quavorix.timeboat.R;

public final class ActivityUserAccoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot, and it is the same object as llRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding of the included title bar, built before any other lookup runs.
   */
  @NonNull
  public final CommonTitleBarBinding accountTitleBar;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView birthdayDescribe;

  @NonNull
  public final RelativeLayout birthdayLayout;

  @NonNull
  public final ImageView calendarId;

  @NonNull
  public final TextView exitBtn;

  /**
   * A custom widget type. bind requires the view with this id to be an instance of
   * RoundedImageView.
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
   * The same view as rootView, stored under its layout field name. Changes made through either
   * reference affect the one root view.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView nickNameDescribe;

  /**
   * Typed as EditText, so the view with this id must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText nickNameIv;

  @NonNull
  public final RelativeLayout nickNameLayout;

  @NonNull
  public final TextView phoneDescribe;

  @NonNull
  public final RelativeLayout phoneInfoLayout;

  /**
   * Also an EditText. The layout must declare it with that type for the lookup's assignment to
   * succeed.
   */
  @NonNull
  public final EditText phoneIv;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView sexDescribe;

  @NonNull
  public final RelativeLayout sexLayout;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView weight;

  @NonNull
  public final TextView weightDescribe;

  @NonNull
  public final RelativeLayout weightLayout;

  /**
   * Parameters follow the alphabetical field order. Many share a type, such as TextView and
   * RelativeLayout, so two swapped arguments of the same type would still compile but store views
   * in the wrong fields.
   */
  private ActivityUserAccoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleBarBinding accountTitleBar, @NonNull TextView birthday,
      @NonNull TextView birthdayDescribe, @NonNull RelativeLayout birthdayLayout,
      @NonNull ImageView calendarId, @NonNull TextView exitBtn,
      @NonNull RoundedImageView headerImg, @NonNull TextView height,
      @NonNull TextView heightDescribe, @NonNull RelativeLayout heightLayout,
      @NonNull LinearLayout infoLayout, @NonNull RelativeLayout llRoot,
      @NonNull TextView nickNameDescribe, @NonNull EditText nickNameIv,
      @NonNull RelativeLayout nickNameLayout, @NonNull TextView phoneDescribe,
      @NonNull RelativeLayout phoneInfoLayout, @NonNull EditText phoneIv, @NonNull TextView sex,
      @NonNull TextView sexDescribe, @NonNull RelativeLayout sexLayout,
      @NonNull LinearLayout userInfoLayout, @NonNull TextView weight,
      @NonNull TextView weightDescribe, @NonNull RelativeLayout weightLayout) {
    this.rootView = rootView;
    this.accountTitleBar = accountTitleBar;
    this.birthday = birthday;
    this.birthdayDescribe = birthdayDescribe;
    this.birthdayLayout = birthdayLayout;
    this.calendarId = calendarId;
    this.exitBtn = exitBtn;
    this.headerImg = headerImg;
    this.height = height;
    this.heightDescribe = heightDescribe;
    this.heightLayout = heightLayout;
    this.infoLayout = infoLayout;
    this.llRoot = llRoot;
    this.nickNameDescribe = nickNameDescribe;
    this.nickNameIv = nickNameIv;
    this.nickNameLayout = nickNameLayout;
    this.phoneDescribe = phoneDescribe;
    this.phoneInfoLayout = phoneInfoLayout;
    this.phoneIv = phoneIv;
    this.sex = sex;
    this.sexDescribe = sexDescribe;
    this.sexLayout = sexLayout;
    this.userInfoLayout = userInfoLayout;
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
  public static ActivityUserAccoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAccoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent only shapes its layout params. addView runs
    // afterwards when asked to, so attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_accout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAccoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id set to the failing lookup, skips the constructor and
    // reaches the throw below.
    missingId: {
      id = R.id.account_title_bar;
      View accountTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (accountTitleBar == null) {
        break missingId;
      }
      // The title bar is bound first, so a failure inside its children surfaces before any of the
      // remaining ids are checked.
      CommonTitleBarBinding binding_accountTitleBar = CommonTitleBarBinding.bind(accountTitleBar);

      id = R.id.birthday;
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

      id = R.id.calendar_id;
      ImageView calendarId = ViewBindings.findChildViewById(rootView, id);
      if (calendarId == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      TextView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.header_img;
      // Each typed lookup casts on assignment, so a view with this id that is not a
      // RoundedImageView throws a ClassCastException rather than the missing-view error.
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

      // findChildViewById skips the view it is given, so the root can never be found by id. It is
      // cast directly instead. If the root is not a RelativeLayout, this cast throws a
      // ClassCastException before the later lookups run.
      RelativeLayout llRoot = (RelativeLayout) rootView;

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

      id = R.id.phone_describe;
      TextView phoneDescribe = ViewBindings.findChildViewById(rootView, id);
      if (phoneDescribe == null) {
        break missingId;
      }

      id = R.id.phone_info_layout;
      RelativeLayout phoneInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfoLayout == null) {
        break missingId;
      }

      id = R.id.phone_iv;
      EditText phoneIv = ViewBindings.findChildViewById(rootView, id);
      if (phoneIv == null) {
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

      id = R.id.user_info_layout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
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

      // The arguments must follow the constructor's parameter order exactly. The same root is
      // passed twice, once as rootView and once as llRoot.
      return new ActivityUserAccoutBinding((RelativeLayout) rootView, binding_accountTitleBar,
          birthday, birthdayDescribe, birthdayLayout, calendarId, exitBtn, headerImg, height,
          heightDescribe, heightLayout, infoLayout, llRoot, nickNameDescribe, nickNameIv,
          nickNameLayout, phoneDescribe, phoneInfoLayout, phoneIv, sex, sexDescribe, sexLayout,
          userInfoLayout, weight, weightDescribe, weightLayout);
    }
    // For example, if weight_layout is absent, every earlier lookup succeeded, id is
    // R.id.weight_layout, and the message ends with that id's full name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
