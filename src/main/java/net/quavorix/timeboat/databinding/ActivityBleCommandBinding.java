/*
 * Gives typed access to the command screen: an included title bar held as a nested binding, three
 * radio buttons, the read_data_btn, write_btn and clean_data_btn TextViews, a write_cmd EditText
 * and a receive area inside a ScrollView. Both inflate overloads funnel into bind, which looks up
 * all eleven ids in order and returns only when every view is found. The included title bar is
 * turned into a CommonTitleBarBinding as soon as its container view is found, before any later id
 * is looked up. The first id that cannot be found aborts bind with a NullPointerException naming
 * it.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

public final class ActivityBleCommandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object for the included title bar, not the raw View found under back_layout.
   */
  @NonNull
  public final CommonTitleBarBinding backLayout;

  @NonNull
  public final TextView cleanDataBtn;

  @NonNull
  public final RadioButton complexCommand;

  @NonNull
  public final RadioButton easyCommand;

  @NonNull
  public final TextView readDataBtn;

  @NonNull
  public final LinearLayout receiveLayout;

  @NonNull
  public final TextView receiveMsg;

  @NonNull
  public final ScrollView scrollMessage;

  @NonNull
  public final RadioButton synTimeCommand;

  @NonNull
  public final TextView writeBtn;

  @NonNull
  public final EditText writeCmd;

  private ActivityBleCommandBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding backLayout, @NonNull TextView cleanDataBtn,
      @NonNull RadioButton complexCommand, @NonNull RadioButton easyCommand,
      @NonNull TextView readDataBtn, @NonNull LinearLayout receiveLayout,
      @NonNull TextView receiveMsg, @NonNull ScrollView scrollMessage,
      @NonNull RadioButton synTimeCommand, @NonNull TextView writeBtn, @NonNull EditText writeCmd) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.cleanDataBtn = cleanDataBtn;
    this.complexCommand = complexCommand;
    this.easyCommand = easyCommand;
    this.readDataBtn = readDataBtn;
    this.receiveLayout = receiveLayout;
    this.receiveMsg = receiveMsg;
    this.scrollMessage = scrollMessage;
    this.synTimeCommand = synTimeCommand;
    this.writeBtn = writeBtn;
    this.writeCmd = writeCmd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent; the
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ble_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleCommandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_layout;
      // The include is looked up as a plain View; its children are reached through the binding
      // built from it on the next step.
      View backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups, so this nested binding is created even when a later id
      // turns out to be missing and bind throws.
      CommonTitleBarBinding binding_backLayout = CommonTitleBarBinding.bind(backLayout);

      id = R.id.clean_data_btn;
      TextView cleanDataBtn = ViewBindings.findChildViewById(rootView, id);
      if (cleanDataBtn == null) {
        break missingId;
      }

      id = R.id.complex_command;
      RadioButton complexCommand = ViewBindings.findChildViewById(rootView, id);
      if (complexCommand == null) {
        break missingId;
      }

      id = R.id.easy_command;
      RadioButton easyCommand = ViewBindings.findChildViewById(rootView, id);
      if (easyCommand == null) {
        break missingId;
      }

      id = R.id.read_data_btn;
      TextView readDataBtn = ViewBindings.findChildViewById(rootView, id);
      if (readDataBtn == null) {
        break missingId;
      }

      id = R.id.receive_layout;
      LinearLayout receiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveLayout == null) {
        break missingId;
      }

      id = R.id.receive_msg;
      TextView receiveMsg = ViewBindings.findChildViewById(rootView, id);
      if (receiveMsg == null) {
        break missingId;
      }

      // Unlike its neighbours this id is spelt scrollMessage, so a rename of the layout id has to
      // be matched by R.id.scrollMessage here.
      id = R.id.scrollMessage;
      ScrollView scrollMessage = ViewBindings.findChildViewById(rootView, id);
      if (scrollMessage == null) {
        break missingId;
      }

      id = R.id.syn_time_command;
      RadioButton synTimeCommand = ViewBindings.findChildViewById(rootView, id);
      if (synTimeCommand == null) {
        break missingId;
      }

      id = R.id.write_btn;
      TextView writeBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeBtn == null) {
        break missingId;
      }

      id = R.id.write_cmd;
      EditText writeCmd = ViewBindings.findChildViewById(rootView, id);
      if (writeCmd == null) {
        break missingId;
      }

      // Passes binding_backLayout rather than the raw back_layout view; the root must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new ActivityBleCommandBinding((LinearLayout) rootView, binding_backLayout, cleanDataBtn,
          complexCommand, easyCommand, readDataBtn, receiveLayout, receiveMsg, scrollMessage,
          synTimeCommand, writeBtn, writeCmd);
    }
    // On a break, id still holds the first id not found, for example R.id.receive_msg after six
    // successful lookups, and getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
