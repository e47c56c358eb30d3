/*
 * Binds the fragment host layout to typed references; its LinearLayout root holds a toolbar and a
 * FrameLayout for content. inflate builds the tree from the layout resource and hands the root to
 * bind. bind looks up both children and throws a NullPointerException naming whichever is missing
 * first. getRoot returns the root so the caller can show it.
 */
package com.tordalia.sdk.support.debugger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.tordalia.sdk.support.debugger.R;

public final class RtkDebuggerActivityFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final MaterialToolbar toolbarActionbar;

  public RtkDebuggerActivityFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContent, @NonNull MaterialToolbar toolbarActionbar) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.toolbarActionbar = toolbarActionbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtkDebuggerActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtkDebuggerActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so the inflater returns the layout root and not
    // the parent. Adding is a separate step, which means parent may be null when attachToParent is
    // false but not when it is true.
    View root = inflater.inflate(R.layout.rtk_debugger_activity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtkDebuggerActivityFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.fragment_content;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      // Checked after fragment_content, so a layout missing both children reports
      // fragment_content, never toolbar_actionbar.
      id = R.id.toolbar_actionbar;
      MaterialToolbar toolbarActionbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new RtkDebuggerActivityFragmentBinding((LinearLayout) rootView, fragmentContent,
          toolbarActionbar);
    }
    // getResourceName gives the id in its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
