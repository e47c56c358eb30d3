/*
 * Binds the about-app screen layout to typed references to its views. The static inflate methods
 * build the tree from R.layout.activity_about_app, optionally add it to a parent, and pass the
 * root to bind. bind looks up each required child by id, wraps the included title bar in its own
 * CommonTitleBarBinding, and hands everything to the private constructor. If any required view is
 * absent, bind throws instead of returning a partial binding, so every public field of a returned
 * object is non-null. Fields are final and set once, so the binding stays tied to the one tree it
 * was built from.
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

import net.quavorix.timeboat.R;

public final class ActivityAboutAppBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is the same object as llRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout aboutAppVersionCheckLayout;

  @NonNull
  public final TextView aboutFeedbackTv;

  @NonNull
  public final RelativeLayout aboutLayoutFeedback;

  /**
   * Exposes the title bar's views through their own binding class.
   */
  @NonNull
  public final CommonTitleBarBinding aboutTitleBar;

  @NonNull
  public final TextView appHistoryDescribe;

  @NonNull
  public final RelativeLayout appHistoryLayout;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView appVersionCheckDescribe;

  @NonNull
  public final TextView cancellationAgreement;

  @NonNull
  public final RelativeLayout cancellationAgreementLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final RelativeLayout privacyAgreementLayout;

  @NonNull
  public final TextView serviceAgreement;

  @NonNull
  public final RelativeLayout serviceAgreementLayout;

  @NonNull
  public final LinearLayout userInfoLayout;

  /**
   * Only stores the references; bind is its sole caller and has already checked that each one
   * exists.
   */
  private ActivityAboutAppBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout aboutAppVersionCheckLayout, @NonNull TextView aboutFeedbackTv,
      @NonNull RelativeLayout aboutLayoutFeedback, @NonNull CommonTitleBarBinding aboutTitleBar,
      @NonNull TextView appHistoryDescribe, @NonNull RelativeLayout appHistoryLayout,
      @NonNull TextView appVersion, @NonNull TextView appVersionCheckDescribe,
      @NonNull TextView cancellationAgreement, @NonNull RelativeLayout cancellationAgreementLayout,
      @NonNull LinearLayout infoLayout, @NonNull RelativeLayout llRoot,
      @NonNull TextView privacyAgreement, @NonNull RelativeLayout privacyAgreementLayout,
      @NonNull TextView serviceAgreement, @NonNull RelativeLayout serviceAgreementLayout,
      @NonNull LinearLayout userInfoLayout) {
    this.rootView = rootView;
    this.aboutAppVersionCheckLayout = aboutAppVersionCheckLayout;
    this.aboutFeedbackTv = aboutFeedbackTv;
    this.aboutLayoutFeedback = aboutLayoutFeedback;
    this.aboutTitleBar = aboutTitleBar;
    this.appHistoryDescribe = appHistoryDescribe;
    this.appHistoryLayout = appHistoryLayout;
    this.appVersion = appVersion;
    this.appVersionCheckDescribe = appVersionCheckDescribe;
    this.cancellationAgreement = cancellationAgreement;
    this.cancellationAgreementLayout = cancellationAgreementLayout;
    this.infoLayout = infoLayout;
    this.llRoot = llRoot;
    this.privacyAgreement = privacyAgreement;
    this.privacyAgreementLayout = privacyAgreementLayout;
    this.serviceAgreement = serviceAgreement;
    this.serviceAgreementLayout = serviceAgreementLayout;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the concrete RelativeLayout type rather than View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater use the parent's layout params
    // while still returning the layout's own root. The separate addView then attaches it when
    // asked, and attachToParent true with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.activity_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutAppBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a failed check can break out of the labelled block with
    // id naming the missing view. The first absent view in this order is the one reported.
    missingId: {
      id = R.id.about_app_version_check_layout;
      RelativeLayout aboutAppVersionCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppVersionCheckLayout == null) {
        break missingId;
      }

      id = R.id.about_feedback_tv;
      TextView aboutFeedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutFeedbackTv == null) {
        break missingId;
      }

      id = R.id.about_layout_feedback;
      RelativeLayout aboutLayoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayoutFeedback == null) {
        break missingId;
      }

      id = R.id.about_title_bar;
      View aboutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleBar == null) {
        break missingId;
      }
      // The title bar is found as a plain View and then passed to CommonTitleBarBinding.bind,
      // which wraps it as the nested binding.
      CommonTitleBarBinding binding_aboutTitleBar = CommonTitleBarBinding.bind(aboutTitleBar);

      id = R.id.app_history_describe;
      TextView appHistoryDescribe = ViewBindings.findChildViewById(rootView, id);
      if (appHistoryDescribe == null) {
        break missingId;
      }

      id = R.id.app_history_layout;
      RelativeLayout appHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (appHistoryLayout == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.app_version_check_describe;
      TextView appVersionCheckDescribe = ViewBindings.findChildViewById(rootView, id);
      if (appVersionCheckDescribe == null) {
        break missingId;
      }

      id = R.id.cancellation_agreement;
      TextView cancellationAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cancellationAgreement == null) {
        break missingId;
      }

      id = R.id.cancellation_agreement_layout;
      RelativeLayout cancellationAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancellationAgreementLayout == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // llRoot is the root itself, so it is cast from rootView rather than searched, since
      // findChildViewById only looks among descendants. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.privacy_agreement;
      TextView privacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.privacy_agreement_layout;
      RelativeLayout privacyAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreementLayout == null) {
        break missingId;
      }

      id = R.id.service_agreement;
      TextView serviceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgreement == null) {
        break missingId;
      }

      id = R.id.service_agreement_layout;
      RelativeLayout serviceAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgreementLayout == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view, so the constructor receives no null.
      return new ActivityAboutAppBinding((RelativeLayout) rootView, aboutAppVersionCheckLayout,
          aboutFeedbackTv, aboutLayoutFeedback, binding_aboutTitleBar, appHistoryDescribe,
          appHistoryLayout, appVersion, appVersionCheckDescribe, cancellationAgreement,
          cancellationAgreementLayout, infoLayout, llRoot, privacyAgreement,
          privacyAgreementLayout, serviceAgreement, serviceAgreementLayout, userInfoLayout);
    }
    // Turns the failing id into its full resource name. For example, if app_version is absent, id
    // still holds R.id.app_version and the message ends with that view's name in
    // package:id/app_version form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
