/*
 * Wraps the notification_alarm layout: a RelativeLayout root with two ImageViews and a TextView,
 * plus a second field that holds the root itself. The inflate overloads build the tree and defer
 * to bind. bind looks up three children by id, takes the fourth reference directly from the root,
 * and throws naming the first id it could not find.
 */
package net.quavorix.timeboat.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

@SuppressLint("NonConstantResourceId")
public final class NotificationAlarmBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;
  @NonNull public final ImageView notifyAlarmImgCover;
  @NonNull public final ImageView notifyAlarmImgStop;
  /**
   * This field and the private rootView refer to the same object, since bind passes the root for
   * both.
   */
  @NonNull public final RelativeLayout notifyAlarmLayout;
  @NonNull public final TextView notifyAlarmTvMusicName;

  private NotificationAlarmBinding(@NonNull RelativeLayout rootView,@NonNull ImageView notifyAlarmImgCover,@NonNull ImageView notifyAlarmImgStop,@NonNull RelativeLayout notifyAlarmLayout,@NonNull TextView notifyAlarmTvMusicName) {
    this.rootView = rootView;
    this.notifyAlarmImgCover = notifyAlarmImgCover;
    this.notifyAlarmImgStop = notifyAlarmImgStop;
    this.notifyAlarmLayout = notifyAlarmLayout;
    this.notifyAlarmTvMusicName = notifyAlarmTvMusicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAlarmBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Only three ids are searched for. The step that assigns notifyAlarmLayout leaves id
    // unchanged, and the next lookup overwrites it before any break can use it.
    missingId: {
      id = R.id.notify_alarm_img_cover;
      ImageView notifyAlarmImgCover = ViewBindings.findChildViewById(rootView, id);
      if (notifyAlarmImgCover == null) {
        break missingId;
      }

      id = R.id.notify_alarm_img_stop;
      ImageView notifyAlarmImgStop = ViewBindings.findChildViewById(rootView, id);
      if (notifyAlarmImgStop == null) {
        break missingId;
      }

      // The root view itself is the notify_alarm_layout view.
      RelativeLayout notifyAlarmLayout = (RelativeLayout) rootView;

      // id was last set to the img_stop id. This assignment replaces it, so a missing music-name
      // view is reported under its own id.
      id = R.id.notify_alarm_tv_music_name;
      TextView notifyAlarmTvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (notifyAlarmTvMusicName == null) {
        break missingId;
      }

      // Both root casts are to RelativeLayout, so a root of another type has already thrown
      // ClassCastException at the earlier notifyAlarmLayout cast.
      return new NotificationAlarmBinding((RelativeLayout) rootView, notifyAlarmImgCover,
          notifyAlarmImgStop, notifyAlarmLayout, notifyAlarmTvMusicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
