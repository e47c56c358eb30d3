/*
 * Holds typed references to the views of the fragment_about_me layout: a RelativeLayout root, a
 * CircleImageView, two TextViews, a LinearLayout, and five groups that each hold a RelativeLayout,
 * an ImageView and a TextView. Both inflate overloads create the view tree and pass its root to
 * bind. bind resolves every child by id before calling the private constructor, so a returned
 * instance has no null field. The first id that cannot be found stops bind with an exception
 * naming that id, and the fields never change after construction.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.device.ui.widget.CircleImageView;

import net.quavorix.timeboat.R;

/**
 * Instances come only from bind, since the constructor is private; implementing ViewBinding lets
 * code that handles any binding reach the root through getRoot.
 */
public final class FragmentAboutMeBinding implements ViewBinding {
  /**
   * The top-level view of the layout, the same object bind received, cast to RelativeLayout; kept
   * private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutDescribe;

  @NonNull
  public final ImageView aboutIcon;

  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final TextView accountDescribe;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final CircleImageView headerImg;

  @NonNull
  public final LinearLayout mineLayout;

  @NonNull
  public final TextView minePage;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView settingDescribe;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final RelativeLayout settingLayout;

  @NonNull
  public final TextView shareDescribe;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final TextView thirdPartyDescribe;

  @NonNull
  public final ImageView thirdPartyIcon;

  @NonNull
  public final RelativeLayout thirdPartyLayout;

  private FragmentAboutMeBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutDescribe,
      @NonNull ImageView aboutIcon, @NonNull RelativeLayout aboutLayout,
      @NonNull TextView accountDescribe, @NonNull ImageView accountIcon,
      @NonNull RelativeLayout accountLayout, @NonNull CircleImageView headerImg,
      @NonNull LinearLayout mineLayout, @NonNull TextView minePage, @NonNull TextView nickName,
      @NonNull TextView settingDescribe, @NonNull ImageView settingIcon,
      @NonNull RelativeLayout settingLayout, @NonNull TextView shareDescribe,
      @NonNull ImageView shareIcon, @NonNull RelativeLayout shareLayout,
      @NonNull TextView thirdPartyDescribe, @NonNull ImageView thirdPartyIcon,
      @NonNull RelativeLayout thirdPartyLayout) {
    this.rootView = rootView;
    this.aboutDescribe = aboutDescribe;
    this.aboutIcon = aboutIcon;
    this.aboutLayout = aboutLayout;
    this.accountDescribe = accountDescribe;
    this.accountIcon = accountIcon;
    this.accountLayout = accountLayout;
    this.headerImg = headerImg;
    this.mineLayout = mineLayout;
    this.minePage = minePage;
    this.nickName = nickName;
    this.settingDescribe = settingDescribe;
    this.settingIcon = settingIcon;
    this.settingLayout = settingLayout;
    this.shareDescribe = shareDescribe;
    this.shareIcon = shareIcon;
    this.shareLayout = shareLayout;
    this.thirdPartyDescribe = thirdPartyDescribe;
    this.thirdPartyIcon = thirdPartyIcon;
    this.thirdPartyLayout = thirdPartyLayout;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so the root is not attached and gets no layout params
    // from a container; whoever uses it must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params can be built for that
    // container; attaching is left to addView below. With attachToParent true the parent must be
    // non-null, otherwise addView is called on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_about_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required child is missing the root is already
    // inside parent when the exception leaves this method.
    return bind(root);
  }

  @NonNull
  public static FragmentAboutMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named below.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id just searched,
    // skipping the return and falling through to the throw. Lookups run in field order, so only
    // the first absent view is reported; if about_icon and nick_name were both missing, the
    // message would name about_icon.
    missingId: {
      id = R.id.about_describe;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view with this id but of another class raises ClassCastException instead of the
      // missing-view message.
      TextView aboutDescribe = ViewBindings.findChildViewById(rootView, id);
      if (aboutDescribe == null) {
        break missingId;
      }

      id = R.id.about_icon;
      ImageView aboutIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutIcon == null) {
        break missingId;
      }

      id = R.id.about_layout;
      RelativeLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.account_describe;
      TextView accountDescribe = ViewBindings.findChildViewById(rootView, id);
      if (accountDescribe == null) {
        break missingId;
      }

      id = R.id.account_icon;
      ImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.account_layout;
      RelativeLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.header_img;
      CircleImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.mine_layout;
      LinearLayout mineLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineLayout == null) {
        break missingId;
      }

      id = R.id.mine_page;
      TextView minePage = ViewBindings.findChildViewById(rootView, id);
      if (minePage == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.setting_describe;
      TextView settingDescribe = ViewBindings.findChildViewById(rootView, id);
      if (settingDescribe == null) {
        break missingId;
      }

      id = R.id.setting_icon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      RelativeLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.share_describe;
      TextView shareDescribe = ViewBindings.findChildViewById(rootView, id);
      if (shareDescribe == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_layout;
      RelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.third_party_describe;
      TextView thirdPartyDescribe = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyDescribe == null) {
        break missingId;
      }

      id = R.id.third_party_icon;
      ImageView thirdPartyIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyIcon == null) {
        break missingId;
      }

      id = R.id.third_party_layout;
      RelativeLayout thirdPartyLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast then requires the passed view itself to
      // be a RelativeLayout, or ClassCastException is thrown.
      return new FragmentAboutMeBinding((RelativeLayout) rootView, aboutDescribe, aboutIcon,
          aboutLayout, accountDescribe, accountIcon, accountLayout, headerImg, mineLayout,
          minePage, nickName, settingDescribe, settingIcon, settingLayout, shareDescribe,
          shareIcon, shareLayout, thirdPartyDescribe, thirdPartyIcon, thirdPartyLayout);
    }
    // The label and this local share the name missingId without clashing, since Java keeps labels
    // in a separate namespace. getResourceName yields the package:type/entry form, so a failure at
    // the about_icon lookup reports a name ending in id/about_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
