/*
 * Binds the about-device screen layout to typed view references. inflate builds the tree from
 * R.layout.activity_about_device_layout, attaches it to a parent only on request, and calls bind.
 * bind finds the title bar and nine other required views under the root and passes them to the
 * private constructor. A missing view makes bind throw rather than return a binding with null
 * fields. The resulting object is immutable and exposes only what bind found.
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

public final class ActivityAboutDeviceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the wrapper binding for the included title bar, created in bind from the view found
   * under del_device_title_bar.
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

  private ActivityAboutDeviceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleBarBinding delDeviceTitleBar, @NonNull TextView deviceImei,
      @NonNull TextView name, @NonNull TextView nameDescribe, @NonNull RelativeLayout nameLayout,
      @NonNull TextView organization, @NonNull RelativeLayout organizationLayout,
      @NonNull TextView organizationName, @NonNull TextView permissionDescribe,
      @NonNull RelativeLayout permissionLayout) {
    this.rootView = rootView;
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
    // The same RelativeLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityAboutDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for its layout params. attachToRoot stays false so the returned
    // view is the layout root, and addView attaches it afterwards; requesting attachment with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.activity_about_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutDeviceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break leaves id on the first missing view in
    // this order, and the code after the block reports it.
    missingId: {
      id = R.id.del_device_title_bar;
      View delDeviceTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (delDeviceTitleBar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so CommonTitleBarBinding.bind never receives null from
      // here.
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

      // Reached only after all ten lookups succeed. The root is cast to RelativeLayout, which
      // throws ClassCastException for any other root type.
      return new ActivityAboutDeviceLayoutBinding((RelativeLayout) rootView, binding_delDeviceTitleBar,
          deviceImei, name, nameDescribe, nameLayout, organization, organizationLayout,
          organizationName, permissionDescribe, permissionLayout);
    }
    // For example, a layout without permission_layout reaches this line with id equal to
    // R.id.permission_layout, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
