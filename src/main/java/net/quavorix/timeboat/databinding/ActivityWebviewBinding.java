/*
 * Binds the views of the activity_webview layout to typed fields: a WebView for content and an
 * included title bar. Inflating passes the new root to bind. bind finds the WebView first and then
 * the title bar, throwing on the first one that is missing. The RelativeLayout root is kept
 * privately and exposed through getRoot.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The page-content view. The layout must declare this id as a WebView or a subclass of it.
   */
  @NonNull
  public final WebView agreeContent;

  @NonNull
  public final CommonTitleBarBinding webViewTitle;

  private ActivityWebviewBinding(@NonNull RelativeLayout rootView, @NonNull WebView agreeContent,
      @NonNull CommonTitleBarBinding webViewTitle) {
    this.rootView = rootView;
    this.agreeContent = agreeContent;
    this.webViewTitle = webViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens after inflation and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break carries the failing id past the return to the throw below.
    missingId: {
      id = R.id.agree_content;
      WebView agreeContent = ViewBindings.findChildViewById(rootView, id);
      if (agreeContent == null) {
        break missingId;
      }

      id = R.id.web_view_title;
      View webViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (webViewTitle == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_webViewTitle = CommonTitleBarBinding.bind(webViewTitle);

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ActivityWebviewBinding((RelativeLayout) rootView, agreeContent,
          binding_webViewTitle);
    }
    // For example, if web_view_title is absent, the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
