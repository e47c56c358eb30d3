/*
 * Gives typed access to the views of the activity_dial_layout layout, whose root is a
 * LinearLayout. inflate creates the tree and passes its root to bind. bind resolves twelve
 * required ids in order and either builds the holder or throws an exception naming the first id it
 * could not find. The title bar is kept as a nested CommonTitleBarBinding rather than as a view.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import net.quavorix.timeboat.R;

/**
 * The constructor is private and called only from bind after every lookup succeeded, so an
 * instance never has a missing view.
 */
public final class ActivityDialLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it is given to LinearLayout, so the layout root must
   * be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dialDefaultRound;

  @NonNull
  public final FrameLayout dialDefaultSquare;

  @NonNull
  public final TextView dialName;

  @NonNull
  public final ImageView dialPreviewBgView;

  @NonNull
  public final ImageView dialPreviewBgView1;

  @NonNull
  public final ImageView dialPreviewImgView;

  @NonNull
  public final ImageView dialPreviewImgView1;

  @NonNull
  public final RecyclerView dialRecyclerView;

  @NonNull
  public final TextView dialScheduleTv;

  @NonNull
  public final ShapeTextView dialSendTv;

  @NonNull
  public final ShapeTextView dialStopTv;

  /**
   * Holds what CommonTitleBarBinding.bind returned for the view with id dial_title, which is the
   * last id bind looks up.
   */
  @NonNull
  public final CommonTitleBarBinding dialTitle;

  /**
   * Only stores the references; bind is responsible for passing non-null views in parameter order.
   */
  private ActivityDialLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dialDefaultRound, @NonNull FrameLayout dialDefaultSquare,
      @NonNull TextView dialName, @NonNull ImageView dialPreviewBgView,
      @NonNull ImageView dialPreviewBgView1, @NonNull ImageView dialPreviewImgView,
      @NonNull ImageView dialPreviewImgView1, @NonNull RecyclerView dialRecyclerView,
      @NonNull TextView dialScheduleTv, @NonNull ShapeTextView dialSendTv,
      @NonNull ShapeTextView dialStopTv, @NonNull CommonTitleBarBinding dialTitle) {
    this.rootView = rootView;
    this.dialDefaultRound = dialDefaultRound;
    this.dialDefaultSquare = dialDefaultSquare;
    this.dialName = dialName;
    this.dialPreviewBgView = dialPreviewBgView;
    this.dialPreviewBgView1 = dialPreviewBgView1;
    this.dialPreviewImgView = dialPreviewImgView;
    this.dialPreviewImgView1 = dialPreviewImgView1;
    this.dialRecyclerView = dialRecyclerView;
    this.dialScheduleTv = dialScheduleTv;
    this.dialSendTv = dialSendTv;
    this.dialStopTv = dialStopTv;
    this.dialTitle = dialTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes of the XML root are not turned into
   * LayoutParams at this point.
   */
  @NonNull
  public static ActivityDialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies LayoutParams, while attachToRoot false keeps the return
    // value as the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_dial_layout, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree holding these ids. The first id missing, in the order below, becomes the
   * message of the exception.
   */
  @NonNull
  public static ActivityDialLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed.
    missingId: {
      // For example, with dialPreviewBgView1 absent, bind stops at the fifth lookup and never
      // looks for the later views.
      id = R.id.dial_default_round;
      FrameLayout dialDefaultRound = ViewBindings.findChildViewById(rootView, id);
      if (dialDefaultRound == null) {
        break missingId;
      }

      id = R.id.dial_default_square;
      FrameLayout dialDefaultSquare = ViewBindings.findChildViewById(rootView, id);
      if (dialDefaultSquare == null) {
        break missingId;
      }

      id = R.id.dial_name;
      TextView dialName = ViewBindings.findChildViewById(rootView, id);
      if (dialName == null) {
        break missingId;
      }

      id = R.id.dialPreviewBgView;
      ImageView dialPreviewBgView = ViewBindings.findChildViewById(rootView, id);
      if (dialPreviewBgView == null) {
        break missingId;
      }

      id = R.id.dialPreviewBgView1;
      ImageView dialPreviewBgView1 = ViewBindings.findChildViewById(rootView, id);
      if (dialPreviewBgView1 == null) {
        break missingId;
      }

      id = R.id.dialPreviewImgView;
      ImageView dialPreviewImgView = ViewBindings.findChildViewById(rootView, id);
      if (dialPreviewImgView == null) {
        break missingId;
      }

      id = R.id.dialPreviewImgView1;
      ImageView dialPreviewImgView1 = ViewBindings.findChildViewById(rootView, id);
      if (dialPreviewImgView1 == null) {
        break missingId;
      }

      id = R.id.dialRecyclerView;
      RecyclerView dialRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialRecyclerView == null) {
        break missingId;
      }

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

      id = R.id.dial_title;
      View dialTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialTitle == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so a missing title bar goes through missingId
      // like the other views.
      CommonTitleBarBinding binding_dialTitle = CommonTitleBarBinding.bind(dialTitle);

      // Reached only when all twelve lookups succeeded.
      return new ActivityDialLayoutBinding((LinearLayout) rootView, dialDefaultRound,
          dialDefaultSquare, dialName, dialPreviewBgView, dialPreviewBgView1, dialPreviewImgView,
          dialPreviewImgView1, dialRecyclerView, dialScheduleTv, dialSendTv, dialStopTv,
          binding_dialTitle);
    }
    // Converts the numeric id into its package:id/entry name for the message; an id these
    // resources do not know raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
