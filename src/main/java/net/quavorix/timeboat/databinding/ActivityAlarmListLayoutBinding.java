/*
 * Binds the alarm list screen layout, a LinearLayout root holding a title bar and a
 * SwipeRecyclerView, to typed references. inflate builds it from
 * R.layout.activity_alarm_list_layout and passes the root to bind, which looks up both children
 * and throws if either is missing.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import net.quavorix.timeboat.R;

public final class ActivityAlarmListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarBinding alarmListTitleBar;

  @NonNull
  public final SwipeRecyclerView alarmRecyclerView;

  private ActivityAlarmListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding alarmListTitleBar,
      @NonNull SwipeRecyclerView alarmRecyclerView) {
    this.rootView = rootView;
    this.alarmListTitleBar = alarmListTitleBar;
    this.alarmRecyclerView = alarmRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_alarm_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title bar is checked first, so a layout lacking both views reports
      // alarm_list_title_bar.
      id = R.id.alarm_list_title_bar;
      View alarmListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (alarmListTitleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_alarmListTitleBar = CommonTitleBarBinding.bind(alarmListTitleBar);

      // This id uses the camel-case name alarmRecyclerView, so a missing list is reported under
      // that name.
      id = R.id.alarmRecyclerView;
      SwipeRecyclerView alarmRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (alarmRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new ActivityAlarmListLayoutBinding((LinearLayout) rootView, binding_alarmListTitleBar,
          alarmRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
