/*
 * Binds the views of the activity_del_device layout to typed final fields, with the title bar held
 * as its own CommonTitleBarBinding. inflate builds the tree without letting the inflater attach
 * it, adds it to a parent only on request, then hands it to bind. bind may also be called on an
 * existing tree and is the only path to the private constructor. It looks up eleven required views
 * in a fixed order, binds the title bar as soon as it is found, and throws a NullPointerException
 * naming the first id that has no view.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

public final class ActivityDelDeviceBinding implements ViewBinding {
  /**
   * The root that bind received, cast to RelativeLayout; a tree with any other root type fails in
   * bind with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView delDevice;

  /**
   * Nested binding over the title bar view, so the title bar's members are reached through this
   * object rather than as fields here.
   */
  @NonNull
  public final CommonTitleBarBinding delDeviceTitleBar;

  @NonNull
  public final TextView deviceImei;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameDescribe;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final TextView organization;

  @NonNull
  public final RelativeLayout organizationLayout;

  @NonNull
  public final TextView organizationName;

  @NonNull
  public final TextView permissionDescribe;

  @NonNull
  public final RelativeLayout permissionLayout;

  private ActivityDelDeviceBinding(@NonNull RelativeLayout rootView, @NonNull TextView delDevice,
      @NonNull CommonTitleBarBinding delDeviceTitleBar, @NonNull TextView deviceImei,
      @NonNull TextView name, @NonNull TextView nameDescribe, @NonNull RelativeLayout nameLayout,
      @NonNull TextView organization, @NonNull RelativeLayout organizationLayout,
      @NonNull TextView organizationName, @NonNull TextView permissionDescribe,
      @NonNull RelativeLayout permissionLayout) {
    this.rootView = rootView;
    this.delDevice = delDevice;
    this.delDeviceTitleBar = delDeviceTitleBar;
    this.deviceImei = deviceImei;
    this.name = name;
    this.nameDescribe = nameDescribe;
    this.nameLayout = nameLayout;
    this.organization = organization;
    this.organizationLayout = organizationLayout;
    this.organizationName = organizationName;
    this.permissionDescribe = permissionDescribe;
    this.permissionLayout = permissionLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDelDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root comes back detached, with no layout params taken from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDelDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done below. With attachToParent true, parent must
    // be non-null or parent.addView throws.
    View root = inflater.inflate(R.layout.activity_del_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDelDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id at the lookup that failed. For example, with name_layout absent, five
    // lookups and the title bar bind succeed, the sixth lookup breaks and the message names
    // name_layout.
    missingId: {
      id = R.id.del_device;
      TextView delDevice = ViewBindings.findChildViewById(rootView, id);
      if (delDevice == null) {
        break missingId;
      }

      id = R.id.del_device_title_bar;
      View delDeviceTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (delDeviceTitleBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining nine lookups, so it executes even when a view
      // later in the list turns out to be missing.
      CommonTitleBarBinding binding_delDeviceTitleBar = CommonTitleBarBinding.bind(delDeviceTitleBar);

      id = R.id.device_imei;
      TextView deviceImei = ViewBindings.findChildViewById(rootView, id);
      if (deviceImei == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_describe;
      TextView nameDescribe = ViewBindings.findChildViewById(rootView, id);
      if (nameDescribe == null) {
        break missingId;
      }

      id = R.id.name_layout;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.organization;
      TextView organization = ViewBindings.findChildViewById(rootView, id);
      if (organization == null) {
        break missingId;
      }

      id = R.id.organization_layout;
      RelativeLayout organizationLayout = ViewBindings.findChildViewById(rootView, id);
      if (organizationLayout == null) {
        break missingId;
      }

      id = R.id.organization_name;
      TextView organizationName = ViewBindings.findChildViewById(rootView, id);
      if (organizationName == null) {
        break missingId;
      }

      id = R.id.permission_describe;
      TextView permissionDescribe = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescribe == null) {
        break missingId;
      }

      id = R.id.permission_layout;
      RelativeLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      // Arguments are positional and several share a type (seven TextViews, three
      // RelativeLayouts). Reordering them would still compile while filling the wrong fields, so
      // the order must follow the constructor.
      return new ActivityDelDeviceBinding((RelativeLayout) rootView, delDevice, binding_delDeviceTitleBar,
          deviceImei, name, nameDescribe, nameLayout, organization, organizationLayout,
          organizationName, permissionDescribe, permissionLayout);
    }
    // Reached only after a break; getResourceName renders the stored id as package:type/entry text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
