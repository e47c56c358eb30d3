/*
 * Binds the banner_list_item layout, whose ConstraintLayout root holds a single ImageView. bind
 * looks up only that image by ID. The root is exposed both through getRoot and as bannerItemView,
 * so both return the same object.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

public final class BannerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adIv;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it, so it can
   * never cause the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout bannerItemView;

  private BannerListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adIv,
      @NonNull ConstraintLayout bannerItemView) {
    this.rootView = rootView;
    this.adIv = adIv;
    this.bannerItemView = bannerItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; it is attached
    // separately so bind receives the layout's root. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.banner_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // ad_iv is the only lookup, so a break here always reports ad_iv.
    missingId: {
      id = R.id.ad_iv;
      ImageView adIv = ViewBindings.findChildViewById(rootView, id);
      if (adIv == null) {
        break missingId;
      }

      ConstraintLayout bannerItemView = (ConstraintLayout) rootView;

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new BannerListItemBinding((ConstraintLayout) rootView, adIv, bannerItemView);
    }
    // Reached only through the break; the message carries the full resource name of ad_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
