/*
 * Gives typed access to the views of the activity_dial_custom layout through one object. inflate
 * builds the view tree from the layout and passes its root to bind; bind can also be given a tree
 * that already exists. bind looks up 23 required ids under that root in a fixed order. It either
 * returns an instance whose final fields hold every view, or throws an exception naming the first
 * id it could not find. No lookup happens after construction: the fields and the root that getRoot
 * returns are the whole state.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import net.quavorix.timeboat.R;

/**
 * Only bind calls the private constructor, and only after every lookup succeeded, so any instance
 * holds a reference for every required view.
 */
public final class ActivityDialCustomBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to ConstraintLayout, so a root of another
   * type fails with ClassCastException even when all views were found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialCustomChooseImg;

  @NonNull
  public final ImageView dialCustomChooseImgShow;

  @NonNull
  public final ImageView dialCustomChooseImgShowIcon;

  @NonNull
  public final ConstraintLayout dialCustomChooseLayout;

  @NonNull
  public final ConstraintLayout dialCustomShow;

  @NonNull
  public final LinearLayout dialCustomShowData;

  @NonNull
  public final TextView dialCustomShowData1;

  @NonNull
  public final ImageView dialCustomShowData2;

  @NonNull
  public final TextView dialCustomShowData3;

  @NonNull
  public final LinearLayout dialCustomShowDataLayout;

  @NonNull
  public final ImageView dialCustomShowImg;

  @NonNull
  public final LinearLayout dialCustomSyncLayout;

  /**
   * Holds the object CommonTitleBarBinding.bind returned for the view with id dial_custom_title,
   * not that view itself.
   */
  @NonNull
  public final CommonTitleBarBinding dialCustomTitle;

  @NonNull
  public final ConstraintLayout dialCustomTxtcolorLayout;

  @NonNull
  public final RecyclerView dialCustomTxtcolorRecyclerview;

  @NonNull
  public final TextView dialCustomTxtcolorTv;

  @NonNull
  public final ConstraintLayout dialCustomTxtpositionLayout;

  @NonNull
  public final RecyclerView dialCustomTxtpositionRecyclerview;

  @NonNull
  public final TextView dialCustomTxtpositionTv;

  @NonNull
  public final TextView dialName;

  @NonNull
  public final TextView dialScheduleTv;

  @NonNull
  public final ShapeTextView dialSendTv;

  @NonNull
  public final ShapeTextView dialStopTv;

  /**
   * Stores the references without checking them; it relies on bind to pass non-null views in
   * parameter order.
   */
  private ActivityDialCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialCustomChooseImg, @NonNull ImageView dialCustomChooseImgShow,
      @NonNull ImageView dialCustomChooseImgShowIcon,
      @NonNull ConstraintLayout dialCustomChooseLayout, @NonNull ConstraintLayout dialCustomShow,
      @NonNull LinearLayout dialCustomShowData, @NonNull TextView dialCustomShowData1,
      @NonNull ImageView dialCustomShowData2, @NonNull TextView dialCustomShowData3,
      @NonNull LinearLayout dialCustomShowDataLayout, @NonNull ImageView dialCustomShowImg,
      @NonNull LinearLayout dialCustomSyncLayout, @NonNull CommonTitleBarBinding dialCustomTitle,
      @NonNull ConstraintLayout dialCustomTxtcolorLayout,
      @NonNull RecyclerView dialCustomTxtcolorRecyclerview,
      @NonNull TextView dialCustomTxtcolorTv,
      @NonNull ConstraintLayout dialCustomTxtpositionLayout,
      @NonNull RecyclerView dialCustomTxtpositionRecyclerview,
      @NonNull TextView dialCustomTxtpositionTv, @NonNull TextView dialName,
      @NonNull TextView dialScheduleTv, @NonNull ShapeTextView dialSendTv,
      @NonNull ShapeTextView dialStopTv) {
    this.rootView = rootView;
    this.dialCustomChooseImg = dialCustomChooseImg;
    this.dialCustomChooseImgShow = dialCustomChooseImgShow;
    this.dialCustomChooseImgShowIcon = dialCustomChooseImgShowIcon;
    this.dialCustomChooseLayout = dialCustomChooseLayout;
    this.dialCustomShow = dialCustomShow;
    this.dialCustomShowData = dialCustomShowData;
    this.dialCustomShowData1 = dialCustomShowData1;
    this.dialCustomShowData2 = dialCustomShowData2;
    this.dialCustomShowData3 = dialCustomShowData3;
    this.dialCustomShowDataLayout = dialCustomShowDataLayout;
    this.dialCustomShowImg = dialCustomShowImg;
    this.dialCustomSyncLayout = dialCustomSyncLayout;
    this.dialCustomTitle = dialCustomTitle;
    this.dialCustomTxtcolorLayout = dialCustomTxtcolorLayout;
    this.dialCustomTxtcolorRecyclerview = dialCustomTxtcolorRecyclerview;
    this.dialCustomTxtcolorTv = dialCustomTxtcolorTv;
    this.dialCustomTxtpositionLayout = dialCustomTxtpositionLayout;
    this.dialCustomTxtpositionRecyclerview = dialCustomTxtpositionRecyclerview;
    this.dialCustomTxtpositionTv = dialCustomTxtpositionTv;
    this.dialName = dialName;
    this.dialScheduleTv = dialScheduleTv;
    this.dialSendTv = dialSendTv;
    this.dialStopTv = dialStopTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams against, so the layout_
   * attributes of the XML root are not applied until the view is added to a container.
   */
  @NonNull
  public static ActivityDialCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that fit parent,
    // yet still return the inflated root that bind needs; attaching here would return parent
    // instead.
    View root = inflater.inflate(R.layout.activity_dial_custom, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent
    // to call addView on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains this layout's ids, whether it was built by inflate above or
   * inflated elsewhere.
   */
  @NonNull
  public static ActivityDialCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this labeled block and skips the return, so control reaches
    // the throw below with id still holding the id whose lookup failed.
    missingId: {
      // The fixed order decides which id is reported. For example, if both dial_custom_show and
      // dial_name are absent, bind stops at the fifth lookup, and the message names
      // dial_custom_show.
      id = R.id.dial_custom_choose_img;
      ImageView dialCustomChooseImg = ViewBindings.findChildViewById(rootView, id);
      if (dialCustomChooseImg == null) {
        break missingId;
      }

      id = R.id.dial_custom_choose_img_show;
      ImageView dialCustomChooseImgShow = ViewBindings.findChildViewById(rootView, id);
      if (dialCustomChooseImgShow == null) {
        break missingId;
      }

      id = R.id.dial_custom_choose_img_show_icon;
      ImageView dialCustomChooseImgShowIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialCustomChooseImgShowIcon == null) {
        break missingId;
      }

      id = R.id.dial_custom_choose_layout;
      ConstraintLayout dialCustomChooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialCustomChooseLayout == null) {
        break missingId;
      }

      id = R.id.dial_custom_show;
      ConstraintLayout dialCustomShow = ViewBindings.findChildViewById(rootView, id);
      if (dialCustomShow == null) {
        break missingId;
      }

      id = R.id.dial_custom_show_data;
      LinearLayout dialCustomShowData = ViewBindings.findChildViewById(rootView, id);
      if (dialCustomShowData == null) {
        break missingId;
      }

      id = R.id.dial_custom_show_data_1;
      TextView dialCustomShowData1 = ViewBindings.findChildViewById(rootView, id);
      if (dialCustomShowData1 == null) {
        break missingId;
      }

      id = R.id.dial_custom_show_data_2;
      ImageView dialCustomShowData2 = ViewBindings.findChildViewById(rootView, id);
      if (dialCustomShowData2 == null) {
        break missingId;
      }

      id = R.id.dial_custom_show_data_3;
      TextView dialCustomShowData3 = ViewBindings.findChildViewById(rootView, id);
      if (dialCustomShowData3 == null) {
        break missingId;
      }

      id = R.id.dial_custom_show_data_layout;
      LinearLayout dialCustomShowDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialCustomShowDataLayout == null) {
        break missingId;
      }

      id = R.id.dial_custom_show_img;
      ImageView dialCustomShowImg = ViewBindings.findChildViewById(rootView, id);
      if (dialCustomShowImg == null) {
        break missingId;
      }

      id = R.id.dial_custom_sync_layout;
      LinearLayout dialCustomSyncLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialCustomSyncLayout == null) {
        break missingId;
      }

      id = R.id.dial_custom_title;
      // Looked up as a plain View, then checked for null before it is wrapped, so a missing title
      // bar is reported through missingId like any other view.
      View dialCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialCustomTitle == null) {
        break missingId;
      }
      // Runs before the lookups that follow, so a failure inside CommonTitleBarBinding.bind
      // surfaces before any later view is checked.
      CommonTitleBarBinding binding_dialCustomTitle = CommonTitleBarBinding.bind(dialCustomTitle);

      id = R.id.dial_custom_txtcolor_layout;
      ConstraintLayout dialCustomTxtcolorLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialCustomTxtcolorLayout == null) {
        break missingId;
      }

      id = R.id.dial_custom_txtcolor_recyclerview;
      RecyclerView dialCustomTxtcolorRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dialCustomTxtcolorRecyclerview == null) {
        break missingId;
      }

      id = R.id.dial_custom_txtcolor_tv;
      TextView dialCustomTxtcolorTv = ViewBindings.findChildViewById(rootView, id);
      if (dialCustomTxtcolorTv == null) {
        break missingId;
      }

      id = R.id.dial_custom_txtposition_layout;
      ConstraintLayout dialCustomTxtpositionLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialCustomTxtpositionLayout == null) {
        break missingId;
      }

      id = R.id.dial_custom_txtposition_recyclerview;
      RecyclerView dialCustomTxtpositionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dialCustomTxtpositionRecyclerview == null) {
        break missingId;
      }

      id = R.id.dial_custom_txtposition_tv;
      TextView dialCustomTxtpositionTv = ViewBindings.findChildViewById(rootView, id);
      if (dialCustomTxtpositionTv == null) {
        break missingId;
      }

      id = R.id.dial_name;
      TextView dialName = ViewBindings.findChildViewById(rootView, id);
      if (dialName == null) {
        break missingId;
      }

      // This id and the next two use camelCase, unlike the snake_case ids above, and the fields
      // have the same names; a rename in the layout has to match the R.id name used here.
      id = R.id.dialScheduleTv;
      TextView dialScheduleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialScheduleTv == null) {
        break missingId;
      }

      id = R.id.dialSendTv;
      ShapeTextView dialSendTv = ViewBindings.findChildViewById(rootView, id);
      if (dialSendTv == null) {
        break missingId;
      }

      id = R.id.dialStopTv;
      ShapeTextView dialStopTv = ViewBindings.findChildViewById(rootView, id);
      if (dialStopTv == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found their views.
      return new ActivityDialCustomBinding((ConstraintLayout) rootView, dialCustomChooseImg,
          dialCustomChooseImgShow, dialCustomChooseImgShowIcon, dialCustomChooseLayout,
          dialCustomShow, dialCustomShowData, dialCustomShowData1, dialCustomShowData2,
          dialCustomShowData3, dialCustomShowDataLayout, dialCustomShowImg, dialCustomSyncLayout,
          binding_dialCustomTitle, dialCustomTxtcolorLayout, dialCustomTxtcolorRecyclerview,
          dialCustomTxtcolorTv, dialCustomTxtpositionLayout, dialCustomTxtpositionRecyclerview,
          dialCustomTxtpositionTv, dialName, dialScheduleTv, dialSendTv, dialStopTv);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // ending in id/dial_custom_show. It throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that guard bind must catch NullPointerException, an unchecked exception, because
    // nothing in the signature declares it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
