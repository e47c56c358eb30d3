/*
 * Gives typed access to the views of the fragment_devices layout, whose top element is a
 * LinearLayout. It also covers the two custom views DeviceSetDialView and DeviceSetVIew. inflate
 * builds the tree unattached, adds it to the parent if asked, and calls bind. bind looks up eleven
 * required children in a fixed order, with no nested bindings, and passes them to the private
 * constructor. If any child is missing, bind throws naming that view instead of returning.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;
import net.quavorix.timeboat.view.DeviceSetDialView;
import net.quavorix.timeboat.view.DeviceSetVIew;

public final class FragmentDevicesBinding implements ViewBinding {
  /**
   * Unlike the other screens this root is a LinearLayout. It is returned by getRoot and produced
   * by the cast at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addDevice;

  @NonNull
  public final TextView deviceDeviceTv;

  @NonNull
  public final TextView deviceImei;

  @NonNull
  public final LinearLayout deviceLayout;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final DeviceSetDialView deviceSetDialView;

  @NonNull
  public final LinearLayout deviceSetLayout;

  @NonNull
  public final DeviceSetVIew deviceSetView;

  @NonNull
  public final TextView reconnect;

  @NonNull
  public final RelativeLayout reconnectLayout;

  @NonNull
  public final ImageView watchPic;

  /**
   * Stores all eleven child references plus the root without checking them. Only bind calls it,
   * and only after every lookup returned a view.
   */
  private FragmentDevicesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addDevice,
      @NonNull TextView deviceDeviceTv, @NonNull TextView deviceImei,
      @NonNull LinearLayout deviceLayout, @NonNull TextView deviceName,
      @NonNull DeviceSetDialView deviceSetDialView, @NonNull LinearLayout deviceSetLayout,
      @NonNull DeviceSetVIew deviceSetView, @NonNull TextView reconnect,
      @NonNull RelativeLayout reconnectLayout, @NonNull ImageView watchPic) {
    this.rootView = rootView;
    this.addDevice = addDevice;
    this.deviceDeviceTv = deviceDeviceTv;
    this.deviceImei = deviceImei;
    this.deviceLayout = deviceLayout;
    this.deviceName = deviceName;
    this.deviceSetDialView = deviceSetDialView;
    this.deviceSetLayout = deviceSetLayout;
    this.deviceSetView = deviceSetView;
    this.reconnect = reconnect;
    this.reconnectLayout = reconnectLayout;
    this.watchPic = watchPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must place getRoot() into a container.
    // The root receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_devices, parent, false);
    // With attachToParent true the parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicesBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    // Ids are checked in this order, so with several absent only the earliest is reported. For
    // example, if device_name and watch_pic are both missing, the message names device_name.
    missingId: {
      id = R.id.add_device;
      // findChildViewById looks only at views beneath rootView. A rootView that is not a ViewGroup
      // makes this lookup return null, so add_device is reported.
      LinearLayout addDevice = ViewBindings.findChildViewById(rootView, id);
      if (addDevice == null) {
        break missingId;
      }

      id = R.id.deviceDeviceTv;
      TextView deviceDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceDeviceTv == null) {
        break missingId;
      }

      id = R.id.device_imei;
      TextView deviceImei = ViewBindings.findChildViewById(rootView, id);
      if (deviceImei == null) {
        break missingId;
      }

      id = R.id.device_layout;
      LinearLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.deviceSetDialView;
      DeviceSetDialView deviceSetDialView = ViewBindings.findChildViewById(rootView, id);
      if (deviceSetDialView == null) {
        break missingId;
      }

      id = R.id.deviceSetLayout;
      LinearLayout deviceSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceSetLayout == null) {
        break missingId;
      }

      id = R.id.deviceSetView;
      DeviceSetVIew deviceSetView = ViewBindings.findChildViewById(rootView, id);
      if (deviceSetView == null) {
        break missingId;
      }

      id = R.id.reconnect;
      TextView reconnect = ViewBindings.findChildViewById(rootView, id);
      if (reconnect == null) {
        break missingId;
      }

      id = R.id.reconnect_layout;
      RelativeLayout reconnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (reconnectLayout == null) {
        break missingId;
      }

      id = R.id.watch_pic;
      ImageView watchPic = ViewBindings.findChildViewById(rootView, id);
      if (watchPic == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other top element throws ClassCastException here even
      // when every child was found.
      return new FragmentDevicesBinding((LinearLayout) rootView, addDevice, deviceDeviceTv,
          deviceImei, deviceLayout, deviceName, deviceSetDialView, deviceSetLayout, deviceSetView,
          reconnect, reconnectLayout, watchPic);
    }
    // The message uses the resource name, e.g. "net.quavorix.timeboat:id/watch_pic", instead of the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
