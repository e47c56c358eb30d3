/*
 * Binds a layout whose RelativeLayout root holds a single WebView. inflate builds the tree,
 * attaches it on request and passes it to bind. bind looks up the WebView under the root and
 * throws a NullPointerException naming its id if it is absent.
 */
package com.tordalia.sdk.support.debugger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalia.sdk.support.debugger.R;

public final class RtkDebuggerFragmentStaticWebBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WebView webview;

  public RtkDebuggerFragmentStaticWebBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtkDebuggerFragmentStaticWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtkDebuggerFragmentStaticWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params; attaching via addView keeps root as the inflated layout
    // root, which is what bind expects.
    View root = inflater.inflate(R.layout.rtk_debugger_fragment_static_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtkDebuggerFragmentStaticWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required child if it is missing.
    int id;
    missingId: {
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new RtkDebuggerFragmentStaticWebBinding((RelativeLayout) rootView, webview);
    }
    // With a single required child, the id reported is always that of the WebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
