/*
 * Binds the views of the activity_contacts layout to typed final fields so callers reach them
 * without repeated lookups. An instance comes either from inflate, which builds the view tree and
 * passes it to bind, or from bind called on a tree already inflated. bind is the only caller of
 * the private constructor. It resolves the required views by id in a fixed order, stops at the
 * first absent one and throws a NullPointerException naming it.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

public final class ActivityContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contactEditNameEt;

  @NonNull
  public final TextView contactEditNameTv;

  @NonNull
  public final EditText contactEditPhoneEt;

  @NonNull
  public final TextView contactEditPhoneTv;

  @NonNull
  public final Button contactEditSend;

  @NonNull
  public final RecyclerView contactsRecyclerview;

  @NonNull
  public final SwitchCompat contactsSwitch;

  /**
   * Holds a nested binding that bind builds from the title view, not the raw view itself.
   */
  @NonNull
  public final CommonTitleBarBinding contactsTitle;

  private ActivityContactsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText contactEditNameEt, @NonNull TextView contactEditNameTv,
      @NonNull EditText contactEditPhoneEt, @NonNull TextView contactEditPhoneTv,
      @NonNull Button contactEditSend, @NonNull RecyclerView contactsRecyclerview,
      @NonNull SwitchCompat contactsSwitch, @NonNull CommonTitleBarBinding contactsTitle) {
    this.rootView = rootView;
    this.contactEditNameEt = contactEditNameEt;
    this.contactEditNameTv = contactEditNameTv;
    this.contactEditPhoneEt = contactEditPhoneEt;
    this.contactEditPhoneTv = contactEditPhoneTv;
    this.contactEditSend = contactEditSend;
    this.contactsRecyclerview = contactsRecyclerview;
    this.contactsSwitch = contactsSwitch;
    this.contactsTitle = contactsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root that takes no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only lets it build matching layout params.
    // Attaching is a separate step, so attachToParent true with a null parent throws at
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup. For example, if contact_edit_phone_et is absent, two
    // lookups pass, the third breaks, the later five never run and the message names
    // contact_edit_phone_et.
    missingId: {
      id = R.id.contact_edit_name_et;
      EditText contactEditNameEt = ViewBindings.findChildViewById(rootView, id);
      if (contactEditNameEt == null) {
        break missingId;
      }

      id = R.id.contact_edit_name_tv;
      TextView contactEditNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contactEditNameTv == null) {
        break missingId;
      }

      id = R.id.contact_edit_phone_et;
      EditText contactEditPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (contactEditPhoneEt == null) {
        break missingId;
      }

      id = R.id.contact_edit_phone_tv;
      TextView contactEditPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (contactEditPhoneTv == null) {
        break missingId;
      }

      id = R.id.contact_edit_send;
      Button contactEditSend = ViewBindings.findChildViewById(rootView, id);
      if (contactEditSend == null) {
        break missingId;
      }

      id = R.id.contacts_recyclerview;
      RecyclerView contactsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (contactsRecyclerview == null) {
        break missingId;
      }

      id = R.id.contacts_switch;
      SwitchCompat contactsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (contactsSwitch == null) {
        break missingId;
      }

      id = R.id.contacts_title;
      View contactsTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactsTitle == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_contactsTitle = CommonTitleBarBinding.bind(contactsTitle);

      // Arguments are positional and the two EditTexts and two TextViews share types, so their
      // order must match the constructor's parameters or views land in the wrong fields without a
      // compile error.
      return new ActivityContactsBinding((LinearLayout) rootView, contactEditNameEt,
          contactEditNameTv, contactEditPhoneEt, contactEditPhoneTv, contactEditSend,
          contactsRecyclerview, contactsSwitch, binding_contactsTitle);
    }
    // Reached only through a break; getResourceName turns the stored id into a name of the form
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
