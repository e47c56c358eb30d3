/*
 * Binds the views of the agree_dialog_fragment layout to typed fields. The layout holds a title, a
 * WebView for content, a bottom row with an agree text and a no-agree text, and a divider view.
 * Inflation builds the LinearLayout root and passes it to bind. bind checks six child ids in order
 * and throws for the first one that is missing. The private constructor and final fields mean an
 * instance only ever holds views that were all found.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

public final class AgreeDialogFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to LinearLayout, so any other root type throws a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agreeBottomLayout;

  @NonNull
  public final WebView agreeContent;

  @NonNull
  public final TextView agreeTitle;

  @NonNull
  public final TextView agreeTx;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final TextView noAgreeTx;

  private AgreeDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agreeBottomLayout, @NonNull WebView agreeContent,
      @NonNull TextView agreeTitle, @NonNull TextView agreeTx, @NonNull View divide,
      @NonNull TextView noAgreeTx) {
    this.rootView = rootView;
    this.agreeBottomLayout = agreeBottomLayout;
    this.agreeContent = agreeContent;
    this.agreeTitle = agreeTitle;
    this.agreeTx = agreeTx;
    this.divide = divide;
    this.noAgreeTx = noAgreeTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater. Passing attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.agree_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreeDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break exits with id set to the failed lookup. The constructor is then skipped, and the
    // throw below reports that id.
    missingId: {
      id = R.id.agree_bottom_layout;
      LinearLayout agreeBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeBottomLayout == null) {
        break missingId;
      }

      id = R.id.agree_content;
      WebView agreeContent = ViewBindings.findChildViewById(rootView, id);
      if (agreeContent == null) {
        break missingId;
      }

      id = R.id.agree_title;
      TextView agreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (agreeTitle == null) {
        break missingId;
      }

      id = R.id.agree_tx;
      TextView agreeTx = ViewBindings.findChildViewById(rootView, id);
      if (agreeTx == null) {
        break missingId;
      }

      id = R.id.divide;
      // findChildViewById infers its return type from the assignment, so here it needs no narrower
      // cast than View.
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.no_agree_tx;
      TextView noAgreeTx = ViewBindings.findChildViewById(rootView, id);
      if (noAgreeTx == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups have passed.
      return new AgreeDialogFragmentBinding((LinearLayout) rootView, agreeBottomLayout,
          agreeContent, agreeTitle, agreeTx, divide, noAgreeTx);
    }
    // For example, if no_agree_tx is absent, the message ends with its full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
