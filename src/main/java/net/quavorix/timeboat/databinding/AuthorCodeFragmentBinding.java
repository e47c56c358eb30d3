/*
 * Binds the author_code_fragment layout's seven named children, a SplitEditText, a LinearLayout
 * and five TextViews, under a RelativeLayout root. Each inflate overload hands the inflated root
 * to bind. bind resolves the children by ID in a fixed order and builds the binding only once all
 * are found; otherwise it throws, naming the ID that failed. The fields are public and final, so
 * callers read the views directly without further lookups.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.device.ui.widget.SplitEditText;

import net.quavorix.timeboat.R;

public final class AuthorCodeFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as SplitEditText, so the view carrying this ID must be one; otherwise the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final SplitEditText authorCodeGet;

  @NonNull
  public final LinearLayout backArrow;

  @NonNull
  public final TextView describeCode;

  @NonNull
  public final TextView repeatTime;

  @NonNull
  public final TextView sendPhone;

  @NonNull
  public final TextView sendPhoneDescribe;

  @NonNull
  public final TextView timeCount;

  /**
   * Private, so instances come only from bind after all seven lookups have succeeded.
   */
  private AuthorCodeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull SplitEditText authorCodeGet, @NonNull LinearLayout backArrow,
      @NonNull TextView describeCode, @NonNull TextView repeatTime, @NonNull TextView sendPhone,
      @NonNull TextView sendPhoneDescribe, @NonNull TextView timeCount) {
    this.rootView = rootView;
    this.authorCodeGet = authorCodeGet;
    this.backArrow = backArrow;
    this.describeCode = describeCode;
    this.repeatTime = repeatTime;
    this.sendPhone = sendPhone;
    this.sendPhoneDescribe = sendPhoneDescribe;
    this.timeCount = timeCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent, for example when the caller will attach the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating with attachToRoot false lets it shape the root's layout
    // params. Adding the view afterwards keeps the inflated root, not the parent, as the value
    // handed to bind. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.author_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorCodeFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // Because id is set just before each lookup, a break leaves it holding the first failure. For
    // example, if repeat_time is absent, author_code_get, back_arrow and describe_code have been
    // found, send_phone onward is never searched, and the message names repeat_time.
    missingId: {
      id = R.id.author_code_get;
      SplitEditText authorCodeGet = ViewBindings.findChildViewById(rootView, id);
      if (authorCodeGet == null) {
        break missingId;
      }

      id = R.id.back_arrow;
      LinearLayout backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.describe_code;
      TextView describeCode = ViewBindings.findChildViewById(rootView, id);
      if (describeCode == null) {
        break missingId;
      }

      id = R.id.repeat_time;
      TextView repeatTime = ViewBindings.findChildViewById(rootView, id);
      if (repeatTime == null) {
        break missingId;
      }

      id = R.id.send_phone;
      TextView sendPhone = ViewBindings.findChildViewById(rootView, id);
      if (sendPhone == null) {
        break missingId;
      }

      id = R.id.send_phone_describe;
      TextView sendPhoneDescribe = ViewBindings.findChildViewById(rootView, id);
      if (sendPhoneDescribe == null) {
        break missingId;
      }

      id = R.id.time_count;
      TextView timeCount = ViewBindings.findChildViewById(rootView, id);
      if (timeCount == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new AuthorCodeFragmentBinding((RelativeLayout) rootView, authorCodeGet, backArrow,
          describeCode, repeatTime, sendPhone, sendPhoneDescribe, timeCount);
    }
    // Reached only through a break; the resource name turns the numeric id into a readable
    // package:type/entry string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
