/*
 * Binds the item_languages layout: a ConstraintLayout root with one ImageView and two TextViews,
 * all required. inflate builds the view tree and delegates to bind. bind checks the three ids in
 * the order icon, line, text and throws NullPointerException naming the first one absent, so a
 * returned instance never holds a null view.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

public final class ItemLanguagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemLanguagesIcon;

  /**
   * itemLanguagesLine is typed as TextView, not a plain View. The layout must use a TextView or a
   * subclass for this id, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final TextView itemLanguagesLine;

  @NonNull
  public final TextView itemLanguagesTv;

  private ItemLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemLanguagesIcon, @NonNull TextView itemLanguagesLine,
      @NonNull TextView itemLanguagesTv) {
    this.rootView = rootView;
    this.itemLanguagesIcon = itemLanguagesIcon;
    this.itemLanguagesLine = itemLanguagesLine;
    this.itemLanguagesTv = itemLanguagesTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the item root itself, which bind needs. parent,
    // when given, only shapes the layout params, and attaching happens below on request.
    View root = inflater.inflate(R.layout.item_languages, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguagesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_languages_icon;
      ImageView itemLanguagesIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemLanguagesIcon == null) {
        break missingId;
      }

      id = R.id.item_languages_line;
      TextView itemLanguagesLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLanguagesLine == null) {
        break missingId;
      }

      id = R.id.item_languages_tv;
      TextView itemLanguagesTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLanguagesTv == null) {
        break missingId;
      }

      // A ConstraintLayout root is required; any other root type throws ClassCastException.
      return new ItemLanguagesBinding((ConstraintLayout) rootView, itemLanguagesIcon,
          itemLanguagesLine, itemLanguagesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
