/*
 * Inflates the rtk_dfu_support_device_general_info layout and holds its NestedScrollView root with
 * seventeen children found by id. These are a divider typed as plain View, eleven SettingsItem
 * rows, two ImageViews, one LinearLayout and two TextViews. inflate passes the new root to bind,
 * and bind is the sole caller of the private constructor. bind checks all seventeen ids in a fixed
 * order and builds an instance only when every one is present, so every public field is non-null
 * and final. Callers set values and visibility on the fields themselves; this class holds no state
 * beyond the views.
 */
package com.realsil.sdk.dfu.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.realsil.sdk.dfu.support.R;
import com.realsil.sdk.support.view.SettingsItem;

public final class RtkDfuSupportDeviceGeneralInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as plain View, so the lookup accepts whatever view carries this id, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View dividerBattery;

  @NonNull
  public final SettingsItem itemAesMode;

  @NonNull
  public final SettingsItem itemBudRole;

  @NonNull
  public final SettingsItem itemBufferCheck;

  @NonNull
  public final SettingsItem itemBufferCheckSize;

  @NonNull
  public final SettingsItem itemDeviceMac;

  @NonNull
  public final SettingsItem itemDualBank;

  @NonNull
  public final SettingsItem itemIpv;

  @NonNull
  public final SettingsItem itemRws;

  @NonNull
  public final SettingsItem itemRwsMode;

  @NonNull
  public final SettingsItem itemUpdateMechanism;

  @NonNull
  public final SettingsItem itemVendorInfo;

  @NonNull
  public final ImageView ivBatteryLevel;

  @NonNull
  public final ImageView ivSecBatteryLevel;

  @NonNull
  public final LinearLayout llBattery;

  @NonNull
  public final TextView tvBatteryLevel;

  @NonNull
  public final TextView tvSecBatteryLevel;

  /**
   * The eighteen parameters match the field order, and bind passes them in that order. Adding a
   * view means changing the field, this signature, the lookup and the constructor call together.
   */
  private RtkDfuSupportDeviceGeneralInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull View dividerBattery, @NonNull SettingsItem itemAesMode,
      @NonNull SettingsItem itemBudRole, @NonNull SettingsItem itemBufferCheck,
      @NonNull SettingsItem itemBufferCheckSize, @NonNull SettingsItem itemDeviceMac,
      @NonNull SettingsItem itemDualBank, @NonNull SettingsItem itemIpv,
      @NonNull SettingsItem itemRws, @NonNull SettingsItem itemRwsMode,
      @NonNull SettingsItem itemUpdateMechanism, @NonNull SettingsItem itemVendorInfo,
      @NonNull ImageView ivBatteryLevel, @NonNull ImageView ivSecBatteryLevel,
      @NonNull LinearLayout llBattery, @NonNull TextView tvBatteryLevel,
      @NonNull TextView tvSecBatteryLevel) {
    this.rootView = rootView;
    this.dividerBattery = dividerBattery;
    this.itemAesMode = itemAesMode;
    this.itemBudRole = itemBudRole;
    this.itemBufferCheck = itemBufferCheck;
    this.itemBufferCheckSize = itemBufferCheckSize;
    this.itemDeviceMac = itemDeviceMac;
    this.itemDualBank = itemDualBank;
    this.itemIpv = itemIpv;
    this.itemRws = itemRws;
    this.itemRwsMode = itemRwsMode;
    this.itemUpdateMechanism = itemUpdateMechanism;
    this.itemVendorInfo = itemVendorInfo;
    this.ivBatteryLevel = ivBatteryLevel;
    this.ivSecBatteryLevel = ivSecBatteryLevel;
    this.llBattery = llBattery;
    this.tvBatteryLevel = tvBatteryLevel;
    this.tvSecBatteryLevel = tvSecBatteryLevel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RtkDfuSupportDeviceGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from. The root's
    // layout params are then left for whatever container it is added to later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtkDfuSupportDeviceGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns this layout's root rather than the
    // parent, which bind relies on. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rtk_dfu_support_device_general_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtkDfuSupportDeviceGeneralInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The seventeen lookups run in field order, and the first null ends the block. For example, if
    // itemIpv and tvBatteryLevel are both missing, the break happens at itemIpv with id still set
    // to it, and the lookups after it are never made.
    missingId: {
      id = R.id.dividerBattery;
      // findChildViewById returns null when no child of rootView carries the id, and it also does
      // so when rootView has no children to search.
      View dividerBattery = ViewBindings.findChildViewById(rootView, id);
      if (dividerBattery == null) {
        break missingId;
      }

      id = R.id.itemAesMode;
      SettingsItem itemAesMode = ViewBindings.findChildViewById(rootView, id);
      if (itemAesMode == null) {
        break missingId;
      }

      id = R.id.itemBudRole;
      SettingsItem itemBudRole = ViewBindings.findChildViewById(rootView, id);
      if (itemBudRole == null) {
        break missingId;
      }

      id = R.id.itemBufferCheck;
      SettingsItem itemBufferCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemBufferCheck == null) {
        break missingId;
      }

      id = R.id.itemBufferCheckSize;
      SettingsItem itemBufferCheckSize = ViewBindings.findChildViewById(rootView, id);
      if (itemBufferCheckSize == null) {
        break missingId;
      }

      id = R.id.itemDeviceMac;
      SettingsItem itemDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceMac == null) {
        break missingId;
      }

      id = R.id.itemDualBank;
      SettingsItem itemDualBank = ViewBindings.findChildViewById(rootView, id);
      if (itemDualBank == null) {
        break missingId;
      }

      id = R.id.itemIpv;
      SettingsItem itemIpv = ViewBindings.findChildViewById(rootView, id);
      if (itemIpv == null) {
        break missingId;
      }

      id = R.id.itemRws;
      SettingsItem itemRws = ViewBindings.findChildViewById(rootView, id);
      if (itemRws == null) {
        break missingId;
      }

      id = R.id.itemRwsMode;
      SettingsItem itemRwsMode = ViewBindings.findChildViewById(rootView, id);
      if (itemRwsMode == null) {
        break missingId;
      }

      id = R.id.itemUpdateMechanism;
      SettingsItem itemUpdateMechanism = ViewBindings.findChildViewById(rootView, id);
      if (itemUpdateMechanism == null) {
        break missingId;
      }

      id = R.id.itemVendorInfo;
      SettingsItem itemVendorInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemVendorInfo == null) {
        break missingId;
      }

      // The two ImageView lookups and the two TextView lookups below are independent. Each is
      // found by its own id, and no containment inside llBattery is checked.
      id = R.id.ivBatteryLevel;
      ImageView ivBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryLevel == null) {
        break missingId;
      }

      id = R.id.ivSecBatteryLevel;
      ImageView ivSecBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivSecBatteryLevel == null) {
        break missingId;
      }

      // llBattery must be a LinearLayout, or a subclass of one, in the layout, since the lookup
      // result is assigned to that type.
      id = R.id.llBattery;
      LinearLayout llBattery = ViewBindings.findChildViewById(rootView, id);
      if (llBattery == null) {
        break missingId;
      }

      id = R.id.tvBatteryLevel;
      TextView tvBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryLevel == null) {
        break missingId;
      }

      id = R.id.tvSecBatteryLevel;
      TextView tvSecBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSecBatteryLevel == null) {
        break missingId;
      }

      // Reached only after all seventeen children are found. The root cast to NestedScrollView is
      // the last check, so a wrong root type shows up as ClassCastException rather than a
      // missing-view error.
      return new RtkDfuSupportDeviceGeneralInfoBinding((NestedScrollView) rootView, dividerBattery,
          itemAesMode, itemBudRole, itemBufferCheck, itemBufferCheckSize, itemDeviceMac, itemDualBank,
          itemIpv, itemRws, itemRwsMode, itemUpdateMechanism, itemVendorInfo, ivBatteryLevel,
          ivSecBatteryLevel, llBattery, tvBatteryLevel, tvSecBatteryLevel);
    }
    // getResourceName turns the saved id into a package:type/entry name, so the message names
    // exactly the first view that failed. An id unknown to the resources would make this call
    // throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
