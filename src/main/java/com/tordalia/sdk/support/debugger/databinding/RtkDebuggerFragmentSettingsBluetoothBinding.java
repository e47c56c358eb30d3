/*
 * Binds the Bluetooth settings fragment layout to typed references; its LinearLayoutCompat root
 * holds two buttons. inflate creates the tree from the layout resource, attaches it to a parent on
 * request, and returns bind's result. bind finds both buttons under the root and throws a
 * NullPointerException naming the first one missing, so a returned binding never holds a null
 * button.
 */
package com.tordalia.sdk.support.debugger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tordalia.sdk.support.debugger.R;

public final class RtkDebuggerFragmentSettingsBluetoothBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnRemoveAllDevice;

  @NonNull
  public final MaterialButton btnSystemBluetoothSettings;

  /**
   * Stores the views unchecked; bind is where their presence is verified.
   */
  public RtkDebuggerFragmentSettingsBluetoothBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnRemoveAllDevice,
      @NonNull MaterialButton btnSystemBluetoothSettings) {
    this.rootView = rootView;
    this.btnRemoveAllDevice = btnRemoveAllDevice;
    this.btnSystemBluetoothSettings = btnSystemBluetoothSettings;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RtkDebuggerFragmentSettingsBluetoothBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: with no parent, the inflater applies no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtkDebuggerFragmentSettingsBluetoothBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout's root, and addView
    // then attaches it when requested. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.rtk_debugger_fragment_settings_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtkDebuggerFragmentSettingsBluetoothBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnRemoveAllDevice;
      MaterialButton btnRemoveAllDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAllDevice == null) {
        break missingId;
      }

      id = R.id.btnSystemBluetoothSettings;
      MaterialButton btnSystemBluetoothSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSystemBluetoothSettings == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new RtkDebuggerFragmentSettingsBluetoothBinding((LinearLayoutCompat) rootView,
          btnRemoveAllDevice, btnSystemBluetoothSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
