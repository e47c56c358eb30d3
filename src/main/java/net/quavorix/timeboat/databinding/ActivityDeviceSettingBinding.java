/*
 * Binds thirteen required views of the activity_device_setting layout to typed final fields, with
 * the title held as a nested CommonTitleBarBinding. inflate builds the tree without letting the
 * inflater attach it, adds it to a parent only on request, then passes it to bind. bind also
 * serves trees inflated elsewhere and is the only path to the private constructor. It checks the
 * views in the order the fields are declared, binds the title as soon as it is found and throws a
 * NullPointerException naming the first id with no view.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

public final class ActivityDeviceSettingBinding implements ViewBinding {
  /**
   * Cast from bind's argument, so the view given to bind must be a LinearLayout or a
   * ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout deviceSettingContacts;

  @NonNull
  public final ImageView deviceSettingContactsIcon;

  @NonNull
  public final ConstraintLayout deviceSettingGjsj;

  @NonNull
  public final TextView deviceSettingGjsjData;

  @NonNull
  public final ImageView deviceSettingGjsjIcon;

  @NonNull
  public final TextView deviceSettingGjsjTip;

  @NonNull
  public final TextView deviceSettingGjsjTxt;

  @NonNull
  public final TextView deviceSettingLanguage;

  @NonNull
  public final ConstraintLayout deviceSettingTarget;

  @NonNull
  public final ImageView deviceSettingTargetIcon;

  /**
   * Nested binding that bind creates from the title view, not the view itself.
   */
  @NonNull
  public final CommonTitleBarBinding deviceSettingTitle;

  @NonNull
  public final ConstraintLayout deviceSettingYuyan;

  @NonNull
  public final ImageView deviceSettingYuyanIcon;

  private ActivityDeviceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout deviceSettingContacts,
      @NonNull ImageView deviceSettingContactsIcon,
      @NonNull ConstraintLayout deviceSettingGjsj, @NonNull TextView deviceSettingGjsjData,
      @NonNull ImageView deviceSettingGjsjIcon, @NonNull TextView deviceSettingGjsjTip,
      @NonNull TextView deviceSettingGjsjTxt, @NonNull TextView deviceSettingLanguage,
      @NonNull ConstraintLayout deviceSettingTarget,
      @NonNull ImageView deviceSettingTargetIcon,
      @NonNull CommonTitleBarBinding deviceSettingTitle,
      @NonNull ConstraintLayout deviceSettingYuyan,
      @NonNull ImageView deviceSettingYuyanIcon) {
    this.rootView = rootView;
    this.deviceSettingContacts = deviceSettingContacts;
    this.deviceSettingContactsIcon = deviceSettingContactsIcon;
    this.deviceSettingGjsj = deviceSettingGjsj;
    this.deviceSettingGjsjData = deviceSettingGjsjData;
    this.deviceSettingGjsjIcon = deviceSettingGjsjIcon;
    this.deviceSettingGjsjTip = deviceSettingGjsjTip;
    this.deviceSettingGjsjTxt = deviceSettingGjsjTxt;
    this.deviceSettingLanguage = deviceSettingLanguage;
    this.deviceSettingTarget = deviceSettingTarget;
    this.deviceSettingTargetIcon = deviceSettingTargetIcon;
    this.deviceSettingTitle = deviceSettingTitle;
    this.deviceSettingYuyan = deviceSettingYuyan;
    this.deviceSettingYuyanIcon = deviceSettingYuyanIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is returned detached, with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, and parent only informs layout params. The explicit
    // addView below is the sole attach step and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_device_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup. For example, with device_setting_target absent,
    // eight lookups pass, the ninth breaks, the title is never bound and the message names
    // device_setting_target.
    missingId: {
      id = R.id.device_setting_contacts;
      ConstraintLayout deviceSettingContacts = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingContacts == null) {
        break missingId;
      }

      id = R.id.device_setting_contacts_icon;
      ImageView deviceSettingContactsIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingContactsIcon == null) {
        break missingId;
      }

      id = R.id.device_setting_gjsj;
      ConstraintLayout deviceSettingGjsj = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingGjsj == null) {
        break missingId;
      }

      id = R.id.device_setting_gjsj_data;
      TextView deviceSettingGjsjData = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingGjsjData == null) {
        break missingId;
      }

      id = R.id.device_setting_gjsj_icon;
      ImageView deviceSettingGjsjIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingGjsjIcon == null) {
        break missingId;
      }

      id = R.id.device_setting_gjsj_tip;
      TextView deviceSettingGjsjTip = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingGjsjTip == null) {
        break missingId;
      }

      id = R.id.device_setting_gjsj_txt;
      TextView deviceSettingGjsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingGjsjTxt == null) {
        break missingId;
      }

      id = R.id.device_setting_language;
      TextView deviceSettingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingLanguage == null) {
        break missingId;
      }

      id = R.id.device_setting_target;
      ConstraintLayout deviceSettingTarget = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingTarget == null) {
        break missingId;
      }

      id = R.id.device_setting_target_icon;
      ImageView deviceSettingTargetIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingTargetIcon == null) {
        break missingId;
      }

      id = R.id.device_setting_title;
      // Fetched as a plain View because the next step wraps it with CommonTitleBarBinding.bind
      // rather than storing it directly.
      View deviceSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingTitle == null) {
        break missingId;
      }
      // Runs before the last two lookups, so it executes even when device_setting_yuyan or its
      // icon turns out to be missing.
      CommonTitleBarBinding binding_deviceSettingTitle = CommonTitleBarBinding.bind(deviceSettingTitle);

      id = R.id.device_setting_yuyan;
      ConstraintLayout deviceSettingYuyan = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingYuyan == null) {
        break missingId;
      }

      id = R.id.device_setting_yuyan_icon;
      ImageView deviceSettingYuyanIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingYuyanIcon == null) {
        break missingId;
      }

      // Arguments are positional. The four TextViews, four ImageViews and four ConstraintLayouts
      // could be swapped within their type without a compile error, so the order must track the
      // constructor's parameters.
      return new ActivityDeviceSettingBinding((LinearLayout) rootView, deviceSettingContacts,
          deviceSettingContactsIcon, deviceSettingGjsj, deviceSettingGjsjData, deviceSettingGjsjIcon,
          deviceSettingGjsjTip, deviceSettingGjsjTxt, deviceSettingLanguage, deviceSettingTarget,
          deviceSettingTargetIcon, binding_deviceSettingTitle, deviceSettingYuyan,
          deviceSettingYuyanIcon);
    }
    // Reached only through a break; getResourceName gives the stored id a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
